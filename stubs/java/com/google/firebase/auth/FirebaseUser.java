// Stand-in for com.google.firebase:firebase-auth (not served on Maven Central): FirebaseUser.
package com.google.firebase.auth;

/** The signed-in account, with a stable uid derived from its e-mail. */
public class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
