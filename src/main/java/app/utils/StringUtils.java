/*
 * Null-tolerant helpers for setting view text, parsing whole numbers and comparing strings,
 * turning null or empty input into a fixed result instead of an exception. The short-named methods
 * at the end forward to the main ones.
 */
package app.utils;

import android.widget.Button;
import android.widget.TextView;

public final class StringUtils {

    public static final void setTextSafe(TextView textView, String text) {
        try {
            // Null and empty both become "", so a null text clears the view; a null view is
            // skipped without error.
            if (text == null || text.length() == 0) {
                text = "";
            }
            if (textView != null) {
                textView.setText(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final void setButtonText(Button tvButton, String text) {
        try {
            if (text == null || text.length() == 0) {
                text = "";
            }
            if (tvButton != null) {
                tvButton.setText(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final int parseIntSafe(String text) {
        // Null, empty or unparsable text gives 0: "42" gives 42, while "4.2" and "3000000000"
        // (past the int range) both give 0.
        if (text != null && text.length() != 0) {
            try {
                return Integer.parseInt(text);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public static final boolean isSameText(String value1, String value2) {
        // Either value null or empty gives false, so even two empty strings do not match;
        // otherwise case is ignored, and "Abc" matches "aBC".
        if (value1 == null || value1.length() == 0 || value2 == null || value2.length() == 0) {
            return false;
        }
        return value1.equalsIgnoreCase(value2);
    }

    // Other names for the members above, as the callers use them.

    public static final void setText(TextView textView, String text) {
        setTextSafe(textView, text);
    }

    public static final int toInt(String text) {
        return parseIntSafe(text);
    }

    public static final boolean isSame(String value1, String value2) {
        return isSameText(value1, value2);
    }

    /** Null-safe exact comparison: two nulls are equal, a null and a text are not. */
    public static final boolean areEqual(String value1, String value2) {
        return isEqual(value1, value2, false);
    }

    public static final boolean isEqual(String value1, String value2) {
        return isEqual(value1, value2, false);
    }

    /** Null-safe comparison like Kotlin's String.equals(other, ignoreCase). */
    public static final boolean isEqual(String value1, String value2, boolean ignoreCase) {
        if (value1 == null) {
            return value2 == null;
        }
        // A non-null value1 never equals a null value2, because equals and equalsIgnoreCase both
        // return false for null.
        return ignoreCase ? value1.equalsIgnoreCase(value2) : value1.equals(value2);
    }
}
