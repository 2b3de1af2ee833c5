/*
 * Handles a bottom-sheet option that calls MenuFragment.startImageCrop with the flags false and
 * true. The crop is started before the sheet is dismissed.
 */
package app.poultry.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissBottomSheetClickListener implements View.OnClickListener {
    public final MenuFragment fragment;
    public final BottomSheetDialog dialog;

    public DismissBottomSheetClickListener(MenuFragment menuFragment, BottomSheetDialog bottomSheetDialog) {
        this.fragment = menuFragment;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        MenuFragment menuFragment = this.fragment;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        menuFragment.startImageCrop(false, true);
        bottomSheetDialog.dismiss();
    }
}
