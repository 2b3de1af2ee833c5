package app.chat;

import K4.B_2;
import K4.x_2;

import app.utils.CommonUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;

import androidx.appcompat.app.AppCompatDialog;

import com.google.firebase.FirebaseApp;

import java.util.concurrent.ThreadPoolExecutor;

import t2.E_2;

/**
 * Upload success callback: hides the progress dialog, then asks for the download URL and sends it
 * through ImageUrlHandler.
 */
public final class ImageUploadTask extends S5.k_2 implements R5.l_2 {
    public final ChatFragment owner;
    public final String path;

    public ImageUploadTask(ChatFragment chatFragment, String str) {
        super(1);
        this.owner = chatFragment;
        this.path = str;
    }

    @Override
    public final Object g(Object obj) {
        B_2.b_2 taskSnapshot = (B_2.b_2) obj;
        ChatFragment chatFragment = this.owner;
        Activity activity = chatFragment.T();
        try {
            Dialog dialog = CommonUtils.progressDialog;
            // Dismissing while the activity is finishing is skipped; any error here is only logged
            // so the send still goes ahead.
            if (dialog != null && dialog.isShowing() && !activity.isFinishing()) {
                AppCompatDialog dialog2 = CommonUtils.progressDialog;
                S5.j_2.c(dialog2);
                dialog2.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        K4.h_2 metadata = taskSnapshot.c;
        // Nothing is sent when the upload result has no metadata.
        if (metadata != null && metadata.b != null) {
            K4.i_2 ref = taskSnapshot.b.k;
            ref.getClass();
            t2.i_2 taskCompletionSource = new t2.i_2<>();
            ThreadPoolExecutor executor = x_2.a;
            K4.d_2 cancellationSignal = new K4.d_2();
            cancellationSignal.a = ref;
            cancellationSignal.b = taskCompletionSource;
            Uri uriBuildUpon = ref.a;
            Uri rootReferenceUri = uriBuildUpon.buildUpon().path("").build();
            P1.r_2.a("storageUri cannot be null", rootReferenceUri != null);
            K4.b_2 storage = ref.b;
            P1.r_2.a("FirebaseApp cannot be null", storage != null);
            String path = rootReferenceUri.getPath();
            // 47 is '/'. Compares the last path segment with the bucket root's, e.g. "/chat/a.jpg"
            // gives "a.jpg" against "", so the root itself is rejected.
            int lastIndexOf = path.lastIndexOf(47);
            String substring = lastIndexOf != -1 ? path.substring(lastIndexOf + 1) : path;
            String path2 = uriBuildUpon.getPath();
            int lastIndexOf2 = path2.lastIndexOf(47);
            if (lastIndexOf2 != -1) path2 = path2.substring(lastIndexOf2 + 1);
            if (substring.equals(path2)) {
                throw new IllegalArgumentException("getDownloadUrl() is not supported at the root of the bucket.");
            }
            Object lock = L4.b_2.f_3;
            FirebaseApp firebaseApp = storage.a;
            firebaseApp.b();
            k4.b_2<t3.b_2> authProviderSource = storage.b;
            t3.b_2 authProvider = authProviderSource != null ? authProviderSource.get() : null;
            k4.b_2<r3.a_2> appCheckProviderSource = storage.c;
            r3.a_2 appCheckProvider = appCheckProviderSource != null ? appCheckProviderSource.get() : null;
            Context context = firebaseApp.a;
            // The request gets a 120000 ms (two minute) retry limit and runs on the shared
            // executor; the URL is handled in the task's success callback.
            cancellationSignal.c = new L4.b_2(context, authProvider, appCheckProvider, 120000L);
            x_2.a.execute(cancellationSignal);
            E_2 task = taskCompletionSource.a;
            S5.j_2.e(task, "getDownloadUrl(...)");
            String str = this.path;
            task.g(new ImageUrlHandler(chatFragment, str)::g);
        }
        return G5.n_2.a;
    }
}
