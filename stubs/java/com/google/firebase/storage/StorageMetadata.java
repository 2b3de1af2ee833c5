// Stand-in for com.google.firebase:firebase-storage (not served on Maven Central): StorageMetadata.
package com.google.firebase.storage;

/** Facts about one stored object. */
public class StorageMetadata {
    /**
     * Only the reference is kept, unlike the real class, which also holds the name, size and other
     * fields.
     */
    private final StorageReference reference;

    StorageMetadata(StorageReference reference) {
        this.reference = reference;
    }

    public StorageReference getReference() {
        return reference;
    }
}
