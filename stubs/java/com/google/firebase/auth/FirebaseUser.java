// Stand-in for com.google.firebase:firebase-auth (not served on Maven Central): FirebaseUser.
package com.google.firebase.auth;

/** The signed-in account: a stable uid derived from the e-mail, and the e-mail itself. */
public class FirebaseUser {
    private final String uid;
    private final String email;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public boolean isAnonymous() {
        return false;
    }
}
