// Stand-in for com.google.firebase:firebase-storage (not served on Maven Central): StorageMetadata.
package com.google.firebase.storage;

/** Facts about one stored object. */
public class StorageMetadata {
    private final StorageReference reference;
    private final long sizeBytes;
    private final long updatedTimeMillis;
    private final String contentType;

    StorageMetadata(StorageReference reference, long sizeBytes, long updatedTimeMillis, String contentType) {
        this.reference = reference;
        this.sizeBytes = sizeBytes;
        this.updatedTimeMillis = updatedTimeMillis;
        this.contentType = contentType;
    }

    public StorageReference getReference() {
        return reference;
    }

    public String getPath() {
        return reference.getPath();
    }

    public String getName() {
        return reference.getName();
    }

    public String getBucket() {
        return reference.getBucket();
    }

    public long getSizeBytes() {
        return sizeBytes;
    }

    public long getUpdatedTimeMillis() {
        return updatedTimeMillis;
    }

    public String getContentType() {
        return contentType;
    }
}
