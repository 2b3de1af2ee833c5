package app.poultry.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evvitor.poultryexpert.R;

/**
 * Support screen of the side menu: tells the user how to reach support; the contact details
 * themselves are on the contact screen.
 */
public final class SupportFragment extends Fragment {
    /**
     * The simple class name, usable as this fragment's tag.
     */
    public static final String TAG = SupportFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The screen is a single TextView built in code, so no layout or binding is involved and
        // the container is not used.
        TextView text = new TextView(requireContext());
        text.setText(R.string.support);
        return text;
    }
}
