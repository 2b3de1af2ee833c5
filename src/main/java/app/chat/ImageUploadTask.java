/*
 * Handles a finished image-upload snapshot. It first closes the shared progress dialog. Then, if
 * the snapshot carries storage metadata with a reference, it asks storage for the file's download
 * URL and hands that URL to ImageUrlHandler, which sends the chat message. Without that metadata
 * the dialog still closes, but no message is sent.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;
import chat.ChatFragment;

import app.utils.CommonUtils;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImageUploadTask extends Lambda<Object> implements Function1<Object, Object> {
    public final ChatFragment owner;
    public final String path;

    public ImageUploadTask(ChatFragment chatFragment, String str) {
        super(1);
        this.owner = chatFragment;
        this.path = str;
    }

    @Override
    public final Object invoke(Object obj) {
        UploadTask.TaskSnapshot taskSnapshot = (UploadTask.TaskSnapshot) obj;
        ChatFragment chatFragment = this.owner;
        // requireActivity throws IllegalStateException if the fragment is no longer attached, and
        // it does so before the dialog is touched.
        Activity activity = chatFragment.requireActivity();
        try {
            Dialog dialog = CommonUtils.progressDialog;
            // The dialog is shared through CommonUtils. It is closed only when it is showing and
            // the activity is not finishing. Any failure while closing is printed rather than
            // stopping the URL request below.
            if (dialog != null && dialog.isShowing() && !activity.isFinishing()) {
                AppCompatDialog dialog2 = CommonUtils.progressDialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        StorageMetadata metadata = taskSnapshot.getMetadata();
        if (metadata != null && metadata.getReference() != null) {
            StorageReference ref = taskSnapshot.getStorage();
            Task<Uri> task = ref.getDownloadUrl();
            Intrinsics.checkNotNullExpressionValue(task, "getDownloadUrl(...)");
            String str = this.path;
            task.addOnSuccessListener(new ImageUrlHandler(chatFragment, str)::invoke);
        }
        return Unit.INSTANCE;
    }
}
