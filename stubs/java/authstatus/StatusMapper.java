// Stand-in for a firebase-auth internal type (com.google.firebase:firebase-auth is not served on Maven Central),
// under the name the decompiled code imports: turns a server error string into a Status.
package authstatus;

import com.google.android.gms.common.api.Status;

public final class StatusMapper {
    /** firebase-auth's status code for errors it has no own code for. */
    private static final int INTERNAL_ERROR = 17499;

    private StatusMapper() {
    }

    /** "CODE : detail" or "CODE" becomes a Status carrying the whole text as its message. */
    public static Status fromError(String error) {
        String text = error == null ? "" : error.trim();
        int code = INTERNAL_ERROR;
        // firebase-auth maps more error prefixes than these, e.g. EMAIL_EXISTS.
        if (text.startsWith("INVALID_PASSWORD") || text.startsWith("INVALID_LOGIN_CREDENTIALS")) code = 17009;
        else if (text.startsWith("EMAIL_NOT_FOUND")) code = 17011;
        else if (text.startsWith("USER_DISABLED")) code = 17005;
        else if (text.startsWith("INVALID_EMAIL")) code = 17008;
        else if (text.startsWith("TOO_MANY_ATTEMPTS_TRY_LATER")) code = 17010;
        return new Status(code, text);
    }
}
