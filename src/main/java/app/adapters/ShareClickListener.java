/*
 * Builds a plain-text message from the rate at the stored position and offers it through a share
 * chooser, ending with the app's store link.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evvitor.poultryexpert.models.responseModels.RatesData;

/**
 * Tap on a rate card: shares that rate's date, time and text through the Android share sheet,
 * followed by the app's store link.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final RatesAdapter owner;
    public final int position;

    public ShareClickListener(RatesAdapter ratesAdapter, int position) {
        this.owner = ratesAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        RatesData rate = owner.rates.get(position);
        FragmentActivity activity = owner.activity;
        StringBuilder text = new StringBuilder();
        // The time is added only after a date. With date "d", time "t" and data "x" the text is "d
        // t\nx\n" before the link, and a time without a date is left out.
        if (rate.getDate() != null) {
            text.append(rate.getDate());
            if (rate.getTime() != null) {
                text.append(' ').append(rate.getTime());
            }
            text.append('\n');
        }
        if (rate.getData() != null) {
            text.append(rate.getData()).append('\n');
        }
        text.append("https://play.google.com/store/apps/details?id=").append(activity.getPackageName());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        try {
            // A null chooser title uses the system default. If starting fails, for example because
            // no app matches, the exception is printed and the tap does nothing more.
            activity.startActivity(Intent.createChooser(intent, null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
