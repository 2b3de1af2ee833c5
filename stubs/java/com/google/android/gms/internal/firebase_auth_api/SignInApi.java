// Stand-in for a firebase-auth internal type (com.google.firebase:firebase-auth is not served on Maven Central),
// named by its use in messenger/StringCipher: the API step run once a sign-in has its tokens.
package com.google.android.gms.internal.firebase_auth_api;

public class SignInApi {
    /** Completes the sign-in: there is no account-info server here, so the tokens are the result. */
    public void completeSignIn(SignInResultCallback callback, AuthRequestCallback requestCallback, AuthToken token, Boolean isNewUser,
                               Object extra1, Object extra2, Object extra3) {
        callback.onResult(new SignInResult(null, null, token));
    }
}
