/*
 * Click listener that has CommonUtils share the fixed text "Hello" from the contact fragment's
 * activity.
 */
package app.poultry.ui;

import android.view.View;

import app.utils.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class WhatsAppClickListener implements View.OnClickListener {
    public final ContactFragment fragment;

    public WhatsAppClickListener(ContactFragment contactFragment) {
        this.fragment = contactFragment;
    }

    @Override
    public final void onClick(View view) {
        ContactFragment contactFragment = this.fragment;
        // A null fragment fails here, at click time, not when the listener is constructed.
        Intrinsics.checkNotNullParameter(contactFragment, "this$0");
        // requireActivity throws if the fragment has been detached when the click arrives.
        CommonUtils.shareViaWhatsApp(contactFragment.requireActivity(), "Hello");
    }
}
