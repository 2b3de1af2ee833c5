package app.chat;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.UploadTask;

/**
 * Upload progress callback; it reads the snapshot's transferred byte count, but nothing else is
 * done with it.
 */
public final class UploadProgressListener implements OnProgressListener<UploadTask.TaskSnapshot> {

    @Override
    public final void onProgress(UploadTask.TaskSnapshot object) {
        UploadTask.TaskSnapshot taskSnapshot = object;
        // Throws NullPointerException if a null snapshot is passed.
        Intrinsics.checkNotNullParameter(taskSnapshot, "taskSnapshot");
        long size = taskSnapshot.getBytesTransferred();
    }
}
