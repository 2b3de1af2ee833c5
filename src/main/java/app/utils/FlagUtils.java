package app.utils;

/**
 * Compares a stored one-letter flag (such as the rate category B/E/A) with an expected one.
 */
public final class FlagUtils {
    private FlagUtils() {
    }

    /** Exact, case-sensitive match; a null flag matches nothing. */
    public static boolean matchesFlag(String flag, String expected) {
        // flag.equals(null) is false, so a null expected never matches.
        return flag != null && flag.equals(expected);
    }
}
