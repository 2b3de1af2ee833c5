/*
 * Click handler whose behaviour depends on kind, with loosely typed target and extra objects. For
 * kind 0 it opens the FAQ section of the home screen: it records the FAQ fragment tag on the
 * HomeActivity, selects bottom navigation index 3 and closes the dialog. For any other kind it
 * toggles the expanded state of one FAQ row through its adapter.
 */
package app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.adapters.FaqAdapter;
import app.poultry.ui.FaqFragment;
import app.update.HomeBinding;

import com.evvitor.poultryexpert.activities.HomeActivity;

import it.sephiroth.android.library.bottomnavigation.BottomNavigation;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 expects a HomeActivity target and a Dialog extra. Any other kind expects a FaqAdapter
 * and its FaqViewHolder. Mismatched types throw ClassCastException.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public HomeClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Activity activity = (Activity) target;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Dialog dialog = (Dialog) extra;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                HomeActivity homeActivity = (HomeActivity) activity;
                String tag = FaqFragment.TAG;
                Intrinsics.checkNotNull(tag);
                // The tag is stored before the tab is selected, and the dialog is closed only
                // after both steps.
                homeActivity.fragmentTag = tag;
                HomeBinding binding = homeActivity.binding;
                Intrinsics.checkNotNull(binding);
                ((BottomNavigation) binding.target).setSelectedIndex(3, true);
                dialog.dismiss();
                return;
            }
            default: {
                FaqAdapter faqAdapter = (FaqAdapter) target;
                Intrinsics.checkNotNullParameter(faqAdapter, "this$0");
                FaqAdapter.FaqViewHolder faqViewHolder = (FaqAdapter.FaqViewHolder) extra;
                Intrinsics.checkNotNullParameter(faqViewHolder, "$viewHolder");
                // The adapter decides how the row changes; this listener only passes along the
                // holder it was built with.
                faqAdapter.toggleExpanded(faqViewHolder);
                return;
            }
        }
    }
}
