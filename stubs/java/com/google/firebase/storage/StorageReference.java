// Stand-in for com.google.firebase:firebase-storage (not served on Maven Central): StorageReference.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** A path in the local bucket. */
public class StorageReference {
    private final FirebaseStorage storage;
    private final List<String> segments;

    StorageReference(FirebaseStorage storage, List<String> segments) {
        this.storage = storage;
        this.segments = segments;
    }

    public FirebaseStorage getStorage() {
        return storage;
    }

    public String getBucket() {
        return FirebaseStorage.BUCKET;
    }

    public String getPath() {
        return "/" + String.join("/", segments);
    }

    public String getName() {
        return segments.isEmpty() ? "" : segments.get(segments.size() - 1);
    }

    public StorageReference getParent() {
        return segments.isEmpty() ? null : new StorageReference(storage, segments.subList(0, segments.size() - 1));
    }

    public StorageReference getRoot() {
        return storage.getReference();
    }

    public StorageReference child(String pathString) {
        List<String> childSegments = new ArrayList<>(segments);
        for (String part : pathString.split("/")) {
            if (part.isEmpty() || part.equals(".") || part.equals("..")) continue;
            childSegments.add(part);
        }
        return new StorageReference(storage, childSegments);
    }

    /** Copies the content at uri (file:// or content://) to this path, in the background. */
    public UploadTask putFile(Uri uri) {
        return UploadTask.start(this, uri, null);
    }

    public UploadTask putBytes(byte[] bytes) {
        return UploadTask.start(this, null, bytes);
    }

    /** A file:// URL of the stored object; fails when nothing was uploaded to this path. */
    public Task<Uri> getDownloadUrl() {
        if (segments.isEmpty()) {
            throw new IllegalArgumentException("getDownloadUrl() is not supported at the root of the bucket.");
        }
        File file = getFile();
        if (!file.isFile()) {
            return Tasks.forException(new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location.", null));
        }
        return Tasks.forResult(Uri.fromFile(file));
    }

    public Task<Void> delete() {
        File file = getFile();
        if (!file.isFile() || !file.delete()) {
            return Tasks.forException(new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location.", null));
        }
        return Tasks.forResult(null);
    }

    File getFile() {
        File file = storage.getRootDir();
        for (String segment : segments) file = new File(file, segment);
        return file;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StorageReference && ((StorageReference) other).segments.equals(segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return "gs://" + getBucket() + getPath();
    }
}
