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

    FirebaseStorage getStorage() {
        return storage;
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
        return UploadTask.start(this, uri);
    }

    /** A file:// URL of the stored object; fails when nothing was uploaded to this path. */
    public Task<Uri> getDownloadUrl() {
        File file = getFile();
        if (!file.isFile()) {
            return Tasks.forException(new StorageException("Object does not exist at location.", null));
        }
        return Tasks.forResult(Uri.fromFile(file));
    }

    File getFile() {
        File file = storage.getRootDir();
        for (String segment : segments) file = new File(file, segment);
        return file;
    }
}
