/*
 * Opens an image viewer for one rates entry, launched from the rates adapter's activity.
 */
package app.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evvitor.poultryexpert.ChatModule.activities.ViewChatImageAcitivity;
import com.evvitor.poultryexpert.models.responseModels.RatesData;

import kotlin.jvm.internal.Intrinsics;

public final class RatesImageClickListener implements View.OnClickListener {
    public final RatesAdapter owner;
    public final RatesData rates;

    public RatesImageClickListener(RatesAdapter ratesAdapter, RatesData ratesData) {
        this.owner = ratesAdapter;
        this.rates = ratesData;
    }

    @Override
    public final void onClick(View view) {
        RatesAdapter ratesAdapter = this.owner;
        Intrinsics.checkNotNullParameter(ratesAdapter, "this$0");
        RatesData ratesData = this.rates;
        Activity activity = ratesAdapter.activity;
        Intent intent = new Intent(activity, ViewChatImageAcitivity.class);
        // The extra named "ImageBitmap" carries the string that getImage returns, not a bitmap. A
        // null image makes checkNotNull throw before the activity starts.
        String image = ratesData.getImage();
        Intrinsics.checkNotNull(image);
        intent.putExtra("ImageBitmap", image);
        activity.startActivity(intent);
    }
}
