/*
 * Routes clicks on settings list items by their tag. RateCategoryFragment.TAG opens a new
 * RateCategoryFragment and "x0" opens a new LanguageFragment, both through FragmentNavigator with
 * the activity's support fragment manager. Any other tag shows a long toast.
 */
package app.poultry.ui;

import com.evvitor.poultryexpert.R;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evvitor.poultryexpert.models.ItemListModel;

import app.adapters.ItemListAdapter;
import app.navigation.FragmentNavigator;

public final class ToolItemClickListener implements ItemListAdapter.ItemClickCallback {
    public final SettingsListFragment fragment;

    public ToolItemClickListener(SettingsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(ItemListModel item) {
        SettingsListFragment fragment = this.fragment;
        String tag = item.getTag();
        // TextUtils.equals tolerates a null tag, which matches neither branch and falls through to
        // the toast.
        if (TextUtils.equals(tag, RateCategoryFragment.TAG)) {
            FragmentActivity activity = fragment.getActivity();
            FragmentManager manager;
            // A detached fragment has no activity, and in that case the navigator is handed a null
            // manager.
            if (activity != null) {
                manager = activity.getSupportFragmentManager();
            } else {
                manager = null;
            }
            FragmentNavigator.navigate(manager, new RateCategoryFragment(), null);
        } else if (TextUtils.equals(tag, "x0")) {
            FragmentActivity activity = fragment.getActivity();
            FragmentManager manager;
            if (activity != null) {
                manager = activity.getSupportFragmentManager();
            } else {
                manager = null;
            }
            FragmentNavigator.navigate(manager, new LanguageFragment(), null);
        } else {
            Context context = fragment.getContext();
            String message = fragment.getString(R.string.msg_tool_coming_soon);
            // The toast is skipped when the fragment has no context.
            if (context != null) {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }
        }
    }
}
