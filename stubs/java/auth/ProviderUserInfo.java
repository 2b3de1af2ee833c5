// Stand-in for a firebase-auth internal type (com.google.firebase:firebase-auth is not served on Maven Central),
// under the name the decompiled code imports: one provider entry of an account as the server returns it.
package com.google.android.gms.internal.firebase_auth_api;

public class a_2 {
    /** provider id, e.g. "password" */
    public String a;
    /** display name */
    public String b;
    /** photo URL */
    public String c;
    /** the account's id at that provider */
    public String d;
}
