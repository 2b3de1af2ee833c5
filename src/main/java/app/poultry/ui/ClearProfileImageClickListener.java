/*
 * Removes the profile picture. It resets the menu's profile image to the default drawable and
 * shows a long toast. It then stores an empty image entry in the shared preferences and closes the
 * bottom sheet.
 */
package app.poultry.ui;

import com.evvitor.poultryexpert.R;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.utils.AppPrefs;
import app.databinding.MenuBinding;
import messenger.StringCipher;

public final class ClearProfileImageClickListener implements View.OnClickListener {
    public final MenuFragment fragment;
    public final BottomSheetDialog dialog;

    public ClearProfileImageClickListener(MenuFragment menuFragment, BottomSheetDialog bottomSheetDialog) {
        this.fragment = menuFragment;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        MenuFragment menuFragment = this.fragment;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        MenuBinding binding = menuFragment.binding;
        binding.profileImage.setImageResource(R.drawable.default_profile_image);
        Toast.makeText(menuFragment.requireActivity(), menuFragment.getString(R.string.msg_profile_picture_removed), Toast.LENGTH_LONG).show();
        // AppPrefs.prefs is assigned in MainFragment.onCreate when it is null; if it is still null
        // here, edit() throws.
        SharedPreferences sharedPreferences = AppPrefs.prefs;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Both the preference key and the stored value pass through StringCipher, so the entry is
        // kept in cipher form; apply() writes it without returning a result.
        String encrypt = new StringCipher().encrypt("profileImage");
        String encrypt2 = new StringCipher().encrypt("");
        edit.putString(encrypt, encrypt2);
        edit.apply();
        bottomSheetDialog.dismiss();
    }
}
