/*
 * Static argument checks that throw IllegalArgumentException with a message built from the given
 * name. Alongside them sit a rectangle-corner distance helper, a Kotlin Result failure rewrap, and
 * a lenient %s formatter that does not fail when an argument's toString throws.
 */
package common.check;

import java.util.logging.Level;
import java.util.logging.Logger;

import marker.Marker;

import kotlin.Result;
import kotlin.ResultKt;

public final class Preconditions implements Marker {
    public static void checkArgument(String str, boolean z) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    /**
     * Returns the largest distance from point (f, f2) to the corners (0,0), (f3,0), (f3,f4) and
     * (0,f4). For point (1,1) in a 4 by 3 box the distances are about 1.41, 3.16, 3.61 and 2.24,
     * so 3.61 is returned.
     */
    public static float distanceToFurthestCorner(float f, float f2, float f3, float f4) {
        float f5 = 0.0f - f;
        float f6 = 0.0f - f2;
        float hypot = (float) Math.hypot((double) f5, (double) f6);
        float f7 = f3 - f;
        float hypot2 = (float) Math.hypot((double) f7, (double) f6);
        float hypot3 = (float) Math.hypot((double) f7, (double) (f4 - f2));
        float hypot4 = (float) Math.hypot((double) f5, (double) (f4 - f2));
        // On a tie the chain falls through to a later corner of equal length, so the result is
        // still the maximum.
        return (!(hypot > hypot2) || !(hypot > hypot3) || !(hypot > hypot4)) ? (!(hypot2 > hypot3) || !(hypot2 > hypot4)) ? hypot3 > hypot4 ? hypot3 : hypot4 : hypot2 : hypot;
    }

    public static void checkNotNegative(int i, String str) {
        if (i < 0) {
            throw new IllegalArgumentException(str.concat(" may not be negative"));
        }
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new IllegalArgumentException(str.concat(" may not be null"));
        }
    }

    public static void checkPositive(int i, String str) {
        if (i <= 0) {
            throw new IllegalArgumentException(str.concat(" may not be negative or zero"));
        }
    }

    /**
     * A failure is rebuilt through createFailure from its exception; any other value passes
     * through unchanged.
     */
    public static final Object toResult(Object obj) {
        if (obj instanceof Result.Failure) {
            return ResultKt.createFailure(((Result.Failure) obj).exception);
        }
        return obj;
    }

    public static String lenientFormat(String str, Object... objArr) {
        int i = 0;
        // Each argument is replaced in the caller's array by its string form. A null becomes
        // "null", and a toString that throws is logged as a warning and replaced by a class@hash
        // marker naming the exception.
        for (int i2 = 0; i2 < objArr.length; i2++) {
            Object obj = objArr[i2];
            if (obj == null) {
                obj = "null";
            } else {
                try {
                    obj = obj.toString();
                } catch (Exception e) {
                    String str2 = obj.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str2), (Throwable) e);
                    obj = "<" + str2 + " threw " + e.getClass().getName() + ">";
                }
            }
            objArr[i2] = obj;
        }
        StringBuilder sb = new StringBuilder((objArr.length * 16) + str.length());
        int i3 = 0;
        // Placeholders are filled in order, and arguments beyond them are appended in brackets.
        // For example, ("a %s b", 1, 2) gives "a 1 b [2]", while unused %s stay in the text.
        while (i < objArr.length) {
            int indexOf = str.indexOf("%s", i3);
            if (indexOf == -1) {
                break;
            }
            sb.append((CharSequence) str, i3, indexOf);
            sb.append(objArr[i]);
            i3 = indexOf + 2;
            i++;
        }
        sb.append((CharSequence) str, i3, str.length());
        if (i < objArr.length) {
            sb.append(" [");
            sb.append(objArr[i]);
            for (int i5 = i + 1; i5 < objArr.length; i5++) {
                sb.append(", ");
                sb.append(objArr[i5]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
