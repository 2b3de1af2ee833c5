/*
 * Builds the account screen in code instead of from a layout: a vertical, horizontally centred
 * column with one text line for the name and one for the mobile number. It reads the saved login
 * response once, when the view is created.
 */
package app.poultry.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evvitor.poultryexpert.models.responseModels.LoginResponseModel;

import app.utils.AppPrefs;

/**
 * Account screen of the side menu: shows the name and mobile number of the logged-in user.
 */
public final class AccountFragment extends Fragment {
    /**
     * Holds the simple class name, "AccountFragment".
     */
    public static final String TAG = AccountFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        // May be null; both text views are then still added, but left empty.
        LoginResponseModel login = AppPrefs.getLoginResponse();
        TextView name = new TextView(requireContext());
        TextView mobile = new TextView(requireContext());
        if (login != null) {
            // The two names are joined with one space, and string concatenation writes a null part
            // as the text "null".
            name.setText(login.getFirstName() + " " + login.getLastName());
            mobile.setText(login.getMobile());
        }
        // The name is added before the mobile number, so it appears above it in the column.
        layout.addView(name);
        layout.addView(mobile);
        return layout;
    }
}
