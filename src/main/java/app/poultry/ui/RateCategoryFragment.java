/*
 * Builds the rate-category screen: a radio group of three options and a submit button under a
 * toolbar. onCreateView checks each required view and keeps the options and button in a
 * RateCategoryBinding. It makes the layout's toolbar the action bar with up navigation and the
 * mark_sale title. It then pre-selects a radio button from the saved RateCategoryPreferenceFlag
 * and hands submit clicks to RateCategoryClickListener. HomeNavigationCallback holds this fragment
 * to open home from a dialog.
 */
package app.poultry.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.evvitor.poultryexpert.R;
import app.poultry.databinding.RateCategoryBinding;
import com.evvitor.poultryexpert.databinding.ToolbarBinder;
import app.utils.AppPrefs;
import app.utils.FlagUtils;
import views.ViewFinder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RateCategoryFragment extends Fragment  {
    /**
     * Equals the simple class name, RateCategoryFragment.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(RateCategoryFragment.class).getSimpleName();
    /**
     * Holds the root, the submit button, the three radio buttons and their group; reset on each
     * onCreateView.
     */
    public RateCategoryBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflate the XML layout
        View root = inflater.inflate(R.layout.rate_category, container, false);
        // Look up the required views in layout order; a missing one aborts inflation
        AppCompatButton btnSubmit = (AppCompatButton) requireView(root, R.id.btnSubmit);
        // cardRateCategory, txtDescription, txtNote and txtTitle are checked for presence only and
        // not kept.
        requireView(root, R.id.cardRateCategory);
        RadioButton rdbFlagA = (RadioButton) requireView(root, R.id.rdbFlagA);
        RadioButton rdbFlagB = (RadioButton) requireView(root, R.id.rdbFlagB);
        RadioButton rdbFlagE = (RadioButton) requireView(root, R.id.rdbFlagE);
        RadioGroup rgrpOptions = (RadioGroup) requireView(root, R.id.rgrpOptions);
        // The toolbar binding is discarded; the Toolbar is looked up again through binding.root
        // below.
        ToolbarBinder.bind(requireView(root, R.id.toolbar));
        requireView(root, R.id.txtDescription);
        requireView(root, R.id.txtNote);
        requireView(root, R.id.txtTitle);
        // Initialize the binding object
        binding = new RateCategoryBinding(
                (ConstraintLayout) root,
                btnSubmit,
                rdbFlagA,
                rdbFlagB,
                rdbFlagE,
                rgrpOptions
        );

        // The host must be an AppCompatActivity; the action bar set here must exist before up
        // navigation and the mark_sale title are applied.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        Intrinsics.checkNotNull(appCompatActivity);
        appCompatActivity.setSupportActionBar((Toolbar) binding.root.findViewById(R.id.toolbar));

        AppCompatActivity appCompatActivity2 = (AppCompatActivity) getActivity();
        Intrinsics.checkNotNull(appCompatActivity2);
        ActionBar supportActionBar = appCompatActivity2.getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);

        AppCompatActivity appCompatActivity3 = (AppCompatActivity) getActivity();
        Intrinsics.checkNotNull(appCompatActivity3);
        ActionBar supportActionBar2 = appCompatActivity3.getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar2);
        supportActionBar2.setTitle(getResources().getString(R.string.mark_sale));
        // Initialised before the stored flag is read.
        AppPrefs.initialize(requireContext());

        // The stored flag is tested against B, then E, then A by FlagUtils.matchesFlag; the first
        // match checks one radio button and ends the tests, and no match leaves the buttons as
        // laid out.
        String preferenceFlag = AppPrefs.getString("RateCategoryPreferenceFlag");
        String flagName = preferenceFlag.length() == 0 ? "" : preferenceFlag;
        if (FlagUtils.matchesFlag(flagName, "B")) {
            binding.rdbFlagA.setChecked(true);
        } else {
            String preferenceFlag2 = AppPrefs.getString("RateCategoryPreferenceFlag");
            String flagName2 = preferenceFlag2.length() == 0 ? "" : preferenceFlag2;
            if (FlagUtils.matchesFlag(flagName2, "E")) {
                RateCategoryBinding rateCategoryBinding4 = binding;
                Intrinsics.checkNotNull(rateCategoryBinding4);
                rateCategoryBinding4.rdbFlagE.setChecked(true);
            } else {
                String preferenceFlag3 = AppPrefs.getString("RateCategoryPreferenceFlag");
                String flagName3 = preferenceFlag3.length() != 0 ? preferenceFlag3 : "";
                if (FlagUtils.matchesFlag(flagName3, "A")) {
                    RateCategoryBinding rateCategoryBinding6 = binding;
                    Intrinsics.checkNotNull(rateCategoryBinding6);
                    rateCategoryBinding6.rdbFlagB.setChecked(true);
                }
            }
        }

        RateCategoryBinding rateCategoryBinding = binding;
        Intrinsics.checkNotNull(rateCategoryBinding);
        // Submit clicks go to a RateCategoryClickListener built with 1 and this fragment.
        rateCategoryBinding.btnSubmit.setOnClickListener(new RateCategoryClickListener(1, this));
        RateCategoryBinding rateCategoryBinding2 = binding;
        Intrinsics.checkNotNull(rateCategoryBinding2);
        ConstraintLayout constraintLayout = rateCategoryBinding2.root;
        return constraintLayout;
    }

    // Finds a view the layout must contain, failing with its resource name when it is absent
    private static View requireView(View root, int id) {
        View view = ViewFinder.findChildViewById(id, root);
        if (view == null) {
            // The message names the full package:id/name of the missing view.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }
}
