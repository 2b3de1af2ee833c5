// Stand-in for a firebase-auth internal type (com.google.firebase:firebase-auth is not served on Maven Central),
// under the name the decompiled code imports: the API step run once a sign-in has its tokens.
package com.google.android.gms.internal.firebase_auth_api;

import binding.RecyclerLayoutBinding;

public class G_2 {
    /** Completes the sign-in: there is no account-info server here, so the tokens are the result. */
    public void d(RecyclerLayoutBinding callback, w8 requestCallback, P8 token, Boolean isNewUser,
                  Object extra1, Object extra2, Object extra3) {
        callback.onResult(new D7(null, null, token));
    }
}
