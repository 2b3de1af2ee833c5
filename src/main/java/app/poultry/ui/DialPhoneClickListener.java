/*
 * Opens the phone dialer prefilled with a fixed number through an ACTION_DIAL intent. No call is
 * placed, so no call permission is needed.
 */
package app.poultry.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class DialPhoneClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public DialPhoneClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        MainFragment mainFragment = this.fragment;
        mainFragment.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:5550100100")));
    }
}
