/*
 * Downloads an image from a URL and hands the decoded bitmap to CommonUtils: shareBitmap when
 * useGallery is true, saveBitmapToGallery otherwise. The work is blocking network I/O, so the task
 * must run off the main thread. Its one UI step, the toast after saving, is posted back with
 * runOnUiThread.
 */
package app.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;


import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderTask implements Runnable {
    public final Activity activity;
    public final String fileName;
    public final String imageUrl;
    public final boolean useGallery;

    public ImageLoaderTask(String imageUrl, boolean useGallery, Activity activity, String fileName) {
        this.imageUrl = imageUrl;
        this.useGallery = useGallery;
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String imageUrl = this.imageUrl;
        Intrinsics.checkNotNullParameter(imageUrl, "$imageUrl");
        Activity activity = this.activity;
        String fileName = this.fileName;
        try {
            // A malformed URL or a failed connection raises an IOException, which the outer catch
            // prints, and nothing is saved or shared.
            InputStream inputStream = new URL(imageUrl).openStream();
            Intrinsics.checkNotNullExpressionValue(inputStream, "openStream(...)");
            // Undecodable data gives null. The null check below then throws a
            // NullPointerException, which the inner catch prints.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            try {
                boolean useGallery = this.useGallery;
                if (useGallery) {
                    Intrinsics.checkNotNull(bitmap);
                    CommonUtils.shareBitmap(activity, bitmap, fileName);
                } else {
                    Intrinsics.checkNotNull(bitmap);
                    CommonUtils.saveBitmapToGallery(activity, bitmap, fileName);
                    // Only the save path shows the toast, through DispatchRunnable kind 0.
                    activity.runOnUiThread(new DispatchRunnable(0, activity));
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }
}
