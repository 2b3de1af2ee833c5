/*
 * Shows an AlertDialogHelper through FragmentNavigator.show, using the activity's support fragment
 * manager.
 */
package app.poultry.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.navigation.FragmentNavigator;

public final class SupportDialogClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public SupportDialogClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentManager fragmentManager;
        MainFragment mainFragment = this.fragment;
        // getActivity can be null once the fragment is detached. In that case a null manager is
        // passed rather than throwing, as requireActivity would.
        FragmentActivity activity = mainFragment.getActivity();
        if (activity != null) {
            fragmentManager = activity.getSupportFragmentManager();
        } else {
            fragmentManager = null;
        }
        FragmentNavigator.show(fragmentManager, new AlertDialogHelper(), null);
    }
}
