/*
 * Replaces one bottom sheet with another. The handler builds a new themed sheet from the
 * menu_bottom_sheet layout and shows it. It then wires the sheet's remove-photo button to
 * ClearProfileImageClickListener and its cancel button to SwitchClickListener, and finally
 * dismisses the sheet it was given.
 */
package app.poultry.ui;

import com.evvitor.poultryexpert.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetOptionsClickListener implements View.OnClickListener {
    public final MenuFragment fragment;
    public final BottomSheetDialog dialog;

    public BottomSheetOptionsClickListener(MenuFragment menuFragment, BottomSheetDialog bottomSheetDialog) {
        this.fragment = menuFragment;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        MenuFragment menuFragment = this.fragment;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        // A new sheet is built on every click, and it uses the bottom-sheet dialog theme rather
        // than the default.
        BottomSheetDialog bottomSheetDialog2 = new BottomSheetDialog(menuFragment.requireContext(), R.style.BottomSheetDialogTheme);
        LayoutInflater from = LayoutInflater.from(menuFragment.getContext());
        View container = menuFragment.requireView().findViewById(R.id.container);
        // The container is passed only if it is a ConstraintLayout, for layout parameters only: the
        // sheet, not the container, holds the inflated view.
        View inflate = from.inflate(R.layout.menu_bottom_sheet, container instanceof ConstraintLayout ? (ConstraintLayout) container : null, false);
        bottomSheetDialog2.setContentView(inflate);
        bottomSheetDialog2.show();
        // ClearProfileImageClickListener gets the new sheet so it can dismiss that sheet after
        // clearing the image. SwitchClickListener receives the integer 1 and the same sheet.
        inflate.findViewById(R.id.btnRemovePhoto).setOnClickListener(new ClearProfileImageClickListener(menuFragment, bottomSheetDialog2));
        inflate.findViewById(R.id.btnCancelSheet).setOnClickListener(new SwitchClickListener(1, bottomSheetDialog2));
        // The original sheet is closed last, after the new sheet is already on screen.
        bottomSheetDialog.dismiss();
    }
}
