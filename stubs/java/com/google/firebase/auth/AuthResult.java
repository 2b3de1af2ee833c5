// Stand-in for com.google.firebase:firebase-auth (not served on Maven Central): AuthResult.
package com.google.firebase.auth;

/** Result of a successful sign-in. */
public interface AuthResult {
    FirebaseUser getUser();
}
