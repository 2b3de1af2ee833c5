package app.poultry.ui;

import app.utils.DialogHelper;

/**
 * After the "feed saved" alert the rate category screen is left.
 */
public final class RateSavedCallback implements DialogHelper.DialogCallback {
    public final RateCategoryFragment fragment;

    public RateSavedCallback(RateCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the alert is confirmed.
        fragment.requireActivity().onBackPressed();
    }
}
