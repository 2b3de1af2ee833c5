/*
 * Click handler for two cases chosen by type. Type 0 only dismisses a dialog. Any other type
 * leaves the MainFragment for a LanguageFragment, with isDeviceRegistered set to "Y" in the
 * arguments bundle.
 */
package app.utils;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.navigation.FragmentNavigator;
import app.poultry.ui.LanguageFragment;
import app.poultry.ui.MainFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterDeviceClickListener implements View.OnClickListener {
    public final int type;
    /**
     * The field is declared as View.OnCreateContextMenuListener because both Dialog and Fragment
     * implement that interface, so it can hold either target.
     */
    public final View.OnCreateContextMenuListener listener;

    public RegisterDeviceClickListener(View.OnCreateContextMenuListener listener, int type) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        View.OnCreateContextMenuListener listener = this.listener;
        switch (type) {
            case 0: {
                Dialog dialog = (Dialog) listener;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            default: {
                MainFragment mainFragment = (MainFragment) listener;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                Bundle bundle = new Bundle();
                bundle.putString("isDeviceRegistered", "Y");
                // A fragment no longer attached to an activity returns null here, and the null
                // check below then throws instead of navigating.
                FragmentActivity activity = mainFragment.getActivity();
                FragmentManager fragmentManager;
                if (activity != null) {
                    fragmentManager = activity.getSupportFragmentManager();
                } else {
                    fragmentManager = null;
                }
                Intrinsics.checkNotNull(fragmentManager);
                // The new fragment receives the bundle built above through FragmentNavigator.
                FragmentNavigator.navigate(fragmentManager, new LanguageFragment(), bundle);
                return;
            }
        }
    }
}
