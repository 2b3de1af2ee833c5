/*
 * Confirm handler for a dialog on the home screen. Unless the dialog's title is the
 * move-to-proposal text, it switches the bottom navigation to index 2.
 */
package app.utils;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.update.HomeBinding;

import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.activities.HomeActivity;

import it.sephiroth.android.library.bottomnavigation.BottomNavigation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BottomNavSelectAction implements DialogHelper.DialogCallback {
    /**
     * This is a shared Ref box, so the title is read when the dialog is confirmed, not when this
     * object is built.
     */
    public final Ref.ObjectRef<String> titleRef;
    public final FragmentActivity context;

    public BottomNavSelectAction(Ref.ObjectRef titleRef, FragmentActivity context) {
        this.titleRef = titleRef;
        this.context = context;
    }

    @Override
    public final void onConfirm() {
        String title = this.titleRef.element;
        Context context = this.context;
        // A null title throws here, and the context must be a HomeActivity or the cast below
        // fails.
        if (!title.equals(context.getString(R.string.move_to_proposal))) {
            HomeBinding bottomBar = ((HomeActivity) context).binding;
            Intrinsics.checkNotNull(bottomBar);
            ((BottomNavigation) bottomBar.target).setSelectedIndex(2, true);
        }
    }

}
