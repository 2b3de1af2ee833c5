// Stand-in for a firebase-auth internal type (com.google.firebase:firebase-auth is not served on Maven Central),
// named by its use in messenger/StringCipher: callback of a sign-in API request.
package com.google.android.gms.internal.firebase_auth_api;

public interface AuthRequestCallback {
    /** The request succeeded with this response. */
    void onResponse(AuthResponse result);

    /** The request failed with this server error string. */
    void onFailure(String error);
}
