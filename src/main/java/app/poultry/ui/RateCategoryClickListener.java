package app.poultry.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.utils.AppPrefs;
import app.utils.DialogHelper;
import app.poultry.databinding.RateCategoryBinding;
import com.evvitor.poultryexpert.R;
import app.navigation.FragmentNavigator;
import messenger.StringCipher;

/**
 * Click listener for two actions, chosen by action code. Code 0, on a RateDashboardFragment,
 * navigates to LanguageFragment with isDeviceRegistered set to "Y". Any other code, on a
 * RateCategoryFragment, maps the checked radio button to a category letter. If a letter is found,
 * it stores the letter encrypted in shared preferences and shows a saved alert with a
 * RateSavedCallback. If no radio is checked, it shows an error toast.
 */
public final class RateCategoryClickListener implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;

    public RateCategoryClickListener(int action, Fragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                RateDashboardFragment rateDashboardFragment = (RateDashboardFragment) fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rateDashboardFragment, "this$0");
                Bundle bundle = new Bundle();
                bundle.putString("isDeviceRegistered", "Y");
                FragmentActivity activity = rateDashboardFragment.getActivity();
                // With no activity the manager is null, and the checkNotNull below throws instead
                // of navigating.
                FragmentManager fragmentManager = activity != null ? activity.getSupportFragmentManager() : null;
                kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentManager);
                FragmentNavigator.navigate(fragmentManager, new LanguageFragment(), bundle);
                return;
            default:
                RateCategoryFragment rateCategoryFragment = (RateCategoryFragment) fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rateCategoryFragment, "this$0");
                RateCategoryBinding rateCategoryBinding = rateCategoryFragment.binding;
                // Throws if the fragment's binding has already been cleared.
                kotlin.jvm.internal.Intrinsics.checkNotNull(rateCategoryBinding);
                int checkedRadioButtonId = rateCategoryBinding.radioGroup.getCheckedRadioButtonId();
                // rdbFlagA gives "B", rdbFlagE gives "E", rdbFlagB gives "A". No checked button
                // (id -1), or any other id, gives "".
                String category = checkedRadioButtonId == rateCategoryBinding.rdbFlagA.getId() ? "B" : checkedRadioButtonId == rateCategoryBinding.rdbFlagE.getId() ? "E" : checkedRadioButtonId == rateCategoryBinding.rdbFlagB.getId() ? "A" : "";
                if (category.length() > 0) {
                    // AppPrefs.prefs must be initialised before this click, or checkNotNull
                    // throws.
                    SharedPreferences sharedPreferences = AppPrefs.prefs;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(sharedPreferences);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // Both key and value pass through a fresh StringCipher, so reading the value
                    // back needs the key encrypted the same way.
                    editor.putString((new StringCipher()).encrypt("RateCategoryPreferenceFlag"), (new StringCipher()).encrypt(category));
                    // apply commits to memory at once and writes to disk in the background.
                    editor.apply();
                    DialogHelper.showAlert(rateCategoryFragment.requireActivity(), rateCategoryFragment.getString(R.string.feed_saved), rateCategoryFragment.getString(R.string.feed_saved_msg), R.drawable.alert, rateCategoryFragment.getString(R.string.ok), new RateSavedCallback(rateCategoryFragment));
                    return;
                }
                // Only reached when category is empty. Nothing is saved in that case.
                Toast.makeText(rateCategoryFragment.requireContext(), rateCategoryFragment.getString(R.string.rate_category_value_empty_err), Toast.LENGTH_LONG).show();
                return;
        }
    }
}
