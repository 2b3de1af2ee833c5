// Stand-in for com.google.firebase:firebase-auth (not served on Maven Central): FirebaseAuthException.
package com.google.firebase.auth;

/**
 * Unchecked here, with the code only in the message; the real class derives from the checked
 * FirebaseException and offers getErrorCode().
 */
public class FirebaseAuthException extends RuntimeException {
    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(errorCode + ": " + detailMessage);
    }
}
