// Stand-in for a firebase-auth internal type (com.google.firebase:firebase-auth is not served on Maven Central),
// under the name the decompiled code imports: callback of a sign-in API request.
package com.google.android.gms.internal.firebase_auth_api;

public interface w8 {
    /** The request succeeded with this response. */
    void h(o8 result);

    /** The request failed with this server error string. */
    void e(String error);
}
