// Stand-in for a firebase-auth internal type (com.google.firebase:firebase-auth is not served on Maven Central),
// named by its use in messenger/StringCipher: sign-in response (tokens, expiry, pending MFA data).
package com.google.android.gms.internal.firebase_auth_api;

public class SignInResponse implements AuthResponse {
    /** id (access) token */
    public String idToken;
    /** refresh token */
    public String refreshToken;
    /** whether the account was just created */
    public Boolean isNewUser;
    /** seconds until the id token expires */
    public long expiresIn;
    /** second-factor info of a pending multi-factor sign-in */
    public String secondFactorInfo;
    /** pending credential of a multi-factor sign-in; empty when the sign-in is complete */
    public String pendingCredential;
}
