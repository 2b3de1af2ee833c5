package app.widgets;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet from which the registration screen lets the user pick one option.
 */
public class SelectionSheet extends BottomSheetDialog {
    /**
     * Adds nothing to BottomSheetDialog beyond its own type.
     */
    public SelectionSheet(Context context) {
        super(context);
    }
}
