/*
 * Captures the rate dashboard as a PNG and opens the system share sheet with the image and a store
 * link. The dashboard is reached through the rates adapter's listener and that listener's fragment
 * binding. The view is drawn into a bitmap and saved under the app's external pictures folder. The
 * saved file is exposed through a FileProvider URI and sent with ACTION_SEND.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;

import androidx.core.content.FileProvider;

import app.poultry.databinding.DashboardBinding;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.jvm.internal.Intrinsics;

import app.poultry.ui.RateClickListener;
import app.poultry.ui.RateDashboardFragment;

public final class ScreenshotShareClickListener implements View.OnClickListener {
    public final RatesAdapter owner;

    public ScreenshotShareClickListener(RatesAdapter ratesAdapter) {
        this.owner = ratesAdapter;
    }

    @Override
    public final void onClick(View view) {
        RatesAdapter ratesAdapter = this.owner;
        Intrinsics.checkNotNullParameter(ratesAdapter, "this$0");
        RateClickListener rateClickListener = ratesAdapter.listener;
        Intrinsics.checkNotNull(rateClickListener);
        RateDashboardFragment rateDashboardFragment = rateClickListener.fragment;
        DashboardBinding dashboardBinding = rateDashboardFragment.binding;
        Intrinsics.checkNotNull(dashboardBinding);
        View root = dashboardBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The bitmap matches the view's laid-out size. A view not yet measured has width or height
        // 0, which makes createBitmap throw outside the try below.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmap);
        // white background behind the captured view
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        Context context = rateDashboardFragment.requireContext();
        // The suffix comes from SystemClock.currentThreadTimeMillis, the running time of the
        // current thread in milliseconds, not wall-clock time.
        String name = "poultryExpertScreenShot_" + SystemClock.currentThreadTimeMillis();
        Intrinsics.checkNotNullParameter(name, "fileName");
        try {
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name.concat(".png"));
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The authority must match a FileProvider declared for the app; otherwise
            // getUriForFile throws, and the catch below only logs it.
            Uri fileUri = FileProvider.getUriForFile(context, "com.evvitor.poultryexpert.fileprovider", file);
            intent.putExtra(Intent.EXTRA_TEXT,
                    rateDashboardFragment.getString(2131887063, "https://play.google.com/store/apps/details?id=com.evvitor.poultryexpert"));
            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
            intent.setType("image/png");
            context.startActivity(intent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
