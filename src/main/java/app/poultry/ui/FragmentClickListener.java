package app.poultry.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Selector for the click behaviour: 0 means the contact screen's dial action, and any other
     * value means the menu screen's back action.
     */
    public final int id;
    public final Fragment fragment;

    public FragmentClickListener(int id, Fragment fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment currentFragment = this.fragment;
        // The fragment's type must match the id: a MenuFragment passed with id 0, or a
        // ContactFragment passed with any other id, throws ClassCastException on the first click.
        switch (id) {
            case 0:
                ContactFragment contactFragment = (ContactFragment) currentFragment;
                Intrinsics.checkNotNullParameter(contactFragment, "this$0");
                // ACTION_DIAL only opens the dialer with the number filled in. The user still
                // places the call, so no call permission is needed.
                contactFragment.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:5550100000")));
                break;
            default:
                MenuFragment menuFragment = (MenuFragment) currentFragment;
                Intrinsics.checkNotNullParameter(menuFragment, "this$0");
                // Any non-zero id lands here, so a typo in the id silently becomes a back press.
                menuFragment.requireActivity().onBackPressed();
                break;
        }
    }
}
