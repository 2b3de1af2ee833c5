// Stand-in for com.google.firebase:firebase-storage (not served on Maven Central): StorageException.
package com.google.firebase.storage;

import com.google.firebase.FirebaseException;

/**
 * Has no getErrorCode(), unlike the real StorageException.
 */
public class StorageException extends FirebaseException {
    StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
