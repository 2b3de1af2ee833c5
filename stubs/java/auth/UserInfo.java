// Stand-in for firebase-auth's per-provider user info (com.google.firebase:firebase-auth is not served
// on Maven Central), under the name the decompiled code imports.
package auth;

public class UserInfo {
    private final String uid;
    private final String displayName;
    private final String photoUrl;
    private final String providerId;

    public UserInfo(String uid, String displayName, String photoUrl, String providerId) {
        this.uid = uid;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.providerId = providerId;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getProviderId() {
        return providerId;
    }
}
