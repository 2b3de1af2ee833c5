// Stand-in for a firebase-auth internal type (com.google.firebase:firebase-auth is not served on Maven Central),
// named by its use in messenger/StringCipher: receiver of a sign-in request's outcome.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;

public interface SignInResultCallback {
    void onResult(SignInResult result);

    void onFailure(Status status);
}
