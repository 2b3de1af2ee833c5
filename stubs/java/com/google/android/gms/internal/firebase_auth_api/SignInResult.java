// Stand-in for a firebase-auth internal type (com.google.firebase:firebase-auth is not served on Maven Central),
// named by its use in messenger/StringCipher: outcome handed to the result callback.
package com.google.android.gms.internal.firebase_auth_api;

public class SignInResult {
    public final String pendingCredential;
    public final String secondFactorInfo;
    public final AuthToken token;

    public SignInResult(String pendingCredential, String secondFactorInfo, AuthToken token) {
        this.pendingCredential = pendingCredential;
        this.secondFactorInfo = secondFactorInfo;
        this.token = token;
    }
}
