// Stand-in for com.google.firebase:firebase-storage (not served on Maven Central): UploadTask.
// The copy into the local bucket runs on a background thread; progress and result listeners run
// on the main thread, as with the real SDK.
package com.google.firebase.storage;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UploadTask extends Task<UploadTask.TaskSnapshot> {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "storage-upload");
        t.setDaemon(true);
        return t;
    });

    private final StorageReference reference;
    private final TaskCompletionSource<TaskSnapshot> source = new TaskCompletionSource<>();
    private final List<OnProgressListener<? super TaskSnapshot>> progressListeners = new CopyOnWriteArrayList<>();
    private volatile long bytesTransferred;

    private UploadTask(StorageReference reference) {
        this.reference = reference;
    }

    static UploadTask start(StorageReference reference, Uri uri) {
        UploadTask task = new UploadTask(reference);
        WORKER.execute(() -> task.run(uri));
        return task;
    }

    private void run(Uri uri) {
        // Nothing leaves the device: the object is copied to a file under the app's files dir,
        // whereas the real SDK uploads it to a Storage bucket.
        File target = reference.getFile();
        File parent = target.getParentFile();
        try (InputStream in = open(uri)) {
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            try (OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    bytesTransferred += n;
                }
            }
            TaskSnapshot snapshot = new TaskSnapshot(new StorageMetadata(reference));
            // Progress is reported only once, after the whole copy, and only to listeners added by
            // then; the real SDK reports progress repeatedly while bytes are sent.
            new Handler(Looper.getMainLooper()).post(() -> {
                for (OnProgressListener<? super TaskSnapshot> l : progressListeners) l.onProgress(snapshot);
            });
            source.setResult(snapshot);
        } catch (IOException | RuntimeException e) {
            source.setException(new StorageException("Upload failed: " + e.getMessage(), e));
        }
    }

    private InputStream open(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) return new FileInputStream(uri.getPath());
        InputStream in = reference.getStorage().getContext().getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("cannot open " + uri);
        return in;
    }

    public UploadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        progressListeners.add(listener);
        return this;
    }

    /** State of the upload: its metadata once done, and the bytes sent so far. */
    public class TaskSnapshot {
        private final StorageMetadata metadata;

        TaskSnapshot(StorageMetadata metadata) {
            this.metadata = metadata;
        }

        public StorageMetadata getMetadata() {
            return metadata;
        }

        public StorageReference getStorage() {
            return reference;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }
    }

    // ---- Task (its abstract members), by delegation to the completion source's task --------------

    private Task<TaskSnapshot> inner() {
        return source.getTask();
    }

    @Override public boolean isComplete() { return inner().isComplete(); }
    @Override public boolean isSuccessful() { return inner().isSuccessful(); }
    /**
     * Always false here, because this stub offers no way to cancel an upload, unlike the real
     * UploadTask with its cancel().
     */
    @Override public boolean isCanceled() { return inner().isCanceled(); }
    @Override public TaskSnapshot getResult() { return inner().getResult(); }
    @Override public <X extends Throwable> TaskSnapshot getResult(Class<X> type) throws X { return inner().getResult(type); }
    @Override public Exception getException() { return inner().getException(); }

    @Override public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> l) { inner().addOnSuccessListener(l); return this; }
    @Override public UploadTask addOnSuccessListener(Executor e, OnSuccessListener<? super TaskSnapshot> l) { inner().addOnSuccessListener(e, l); return this; }
    @Override public UploadTask addOnSuccessListener(Activity a, OnSuccessListener<? super TaskSnapshot> l) { inner().addOnSuccessListener(a, l); return this; }
    @Override public UploadTask addOnFailureListener(OnFailureListener l) { inner().addOnFailureListener(l); return this; }
    @Override public UploadTask addOnFailureListener(Executor e, OnFailureListener l) { inner().addOnFailureListener(e, l); return this; }
    @Override public UploadTask addOnFailureListener(Activity a, OnFailureListener l) { inner().addOnFailureListener(a, l); return this; }
}
