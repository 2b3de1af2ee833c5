// Stand-in for a firebase-auth internal type (com.google.firebase:firebase-auth is not served on Maven
// Central), which app/update/Preconditions converts to UserInfo: one provider entry of an account as
// the server returns it.
package auth;

public class ProviderUserInfo {
    /** provider id, e.g. "password" */
    public String providerId;
    public String displayName;
    public String photoUrl;
    /** the account's id at that provider */
    public String uid;
}
