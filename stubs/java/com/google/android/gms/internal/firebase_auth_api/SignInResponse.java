// Stand-in for a firebase-auth internal type (com.google.firebase:firebase-auth is not served on Maven Central),
// under the name the decompiled code imports: sign-in response (tokens, expiry, pending MFA data).
package com.google.android.gms.internal.firebase_auth_api;

public class G8 implements o8 {
    /** id (access) token */
    public String a;
    /** refresh token */
    public String b;
    /** whether the account was just created */
    public Boolean c;
    /** seconds until the id token expires */
    public long d;
    /** second-factor info of a pending multi-factor sign-in */
    public String e;
    /** pending credential of a multi-factor sign-in; empty when the sign-in is complete */
    public String f;
}
