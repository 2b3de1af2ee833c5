// Stand-in for a firebase-auth internal type (com.google.firebase:firebase-auth is not served on Maven Central),
// under the name the decompiled code imports: outcome handed to the result callback.
package com.google.android.gms.internal.firebase_auth_api;

public class D7 {
    public final String pendingCredential;
    public final String secondFactorInfo;
    public final P8 token;

    public D7(String pendingCredential, String secondFactorInfo, P8 token) {
        this.pendingCredential = pendingCredential;
        this.secondFactorInfo = secondFactorInfo;
        this.token = token;
    }
}
