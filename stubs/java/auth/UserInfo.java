// Stand-in for firebase-auth's per-provider user info (com.google.firebase:firebase-auth is not served
// on Maven Central), under the name the decompiled code imports.
package auth;

public class UserInfo {
    public final String uid;
    public final String displayName;
    public final String photoUrl;
    public final String providerId;

    public UserInfo(String uid, String displayName, String photoUrl, String providerId) {
        this.uid = uid;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.providerId = providerId;
    }
}
