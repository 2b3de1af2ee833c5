/*
 * Click listener for a rates row that only checks that the adapter's listener is set; checkNotNull
 * throws when it is null, and otherwise the tap has no further effect.
 */
package app.adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NullCheckClickListener implements View.OnClickListener {
    public final RatesAdapter owner;

    public NullCheckClickListener(RatesAdapter ratesAdapter, int n) {
        this.owner = ratesAdapter;
    }

    @Override
    public final void onClick(View view) {
        RatesAdapter ratesAdapter = this.owner;
        Intrinsics.checkNotNullParameter(ratesAdapter, "this$0");
        Intrinsics.checkNotNull(ratesAdapter.listener);
    }
}
