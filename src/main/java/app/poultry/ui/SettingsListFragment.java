/*
 * Builds the settings screen as a vertical list of two entries, one opening the language screen
 * and one opening the rate-category screen. Each entry is an ItemListModel whose tag names its
 * target. ToolItemClickListener receives clicks and matches on those same tags, so a tag changed
 * here must also change there. As in the other screens, the card, list and toolbar must exist, or
 * a NullPointerException names the first one missing.
 */
package app.poultry.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitor.poultryexpert.databinding.ToolbarBinder;
import com.evvitor.poultryexpert.models.ItemListModel;

import java.util.ArrayList;

import app.adapters.ItemListAdapter;
import app.bindings.RecyclerLayoutBinding;
import views.ViewFinder;
import kotlin.jvm.internal.Reflection;

public final class SettingsListFragment extends Fragment {
    public static final String TAG;
    public RecyclerLayoutBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558484, container, false);
        // missingId is advanced before each lookup so the exception reports the view whose lookup
        // failed.
        int missingId = 2131361997;
        CardView preference_card = (CardView) ViewFinder.find(2131361997, view);
        if (preference_card != null) {
            missingId = 2131362335;
            RecyclerView data_list = (RecyclerView) ViewFinder.find(2131362335, view);
            if (data_list != null) {
                missingId = 2131362462;
                View toolbar = ViewFinder.find(2131362462, view);
                if (toolbar != null) {
                    ToolbarBinder.bind(toolbar);
                    ConstraintLayout layoutRoot = (ConstraintLayout) view;
                    this.binding = new RecyclerLayoutBinding(layoutRoot, data_list);
                    AppCompatActivity activity = (AppCompatActivity) this.getActivity();
                    activity.setSupportActionBar((Toolbar) ((ConstraintLayout) this.binding.root).findViewById(2131362462));
                    ActionBar actionBar = ((AppCompatActivity) this.getActivity()).getSupportActionBar();
                    actionBar.setDisplayHomeAsUpEnabled(true);
                    ActionBar titleBar = ((AppCompatActivity) this.getActivity()).getSupportActionBar();
                    titleBar.setTitle(this.getResources().getString(2131887101));
                    Context context = this.getContext();
                    LinearLayoutManager layout = new LinearLayoutManager(context);
                    // Vertical orientation is set explicitly, and the divider below uses the same
                    // direction.
                    layout.setOrientation(LinearLayoutManager.VERTICAL);
                    ((RecyclerView) this.binding.list).setLayoutManager(layout);
                    ArrayList<ItemListModel> items = new ArrayList<>();
                    // The label uses the same string resource ID that LanguageFragment shows as
                    // its toolbar title, so the entry and the screen it opens read alike.
                    String languageTitle = this.getString(2131887091);
                    // "x0" is the tag ToolItemClickListener checks before opening
                    // LanguageFragment.
                    items.add(new ItemListModel(languageTitle, "x0", null, false));
                    // The tag is RateCategoryFragment.TAG, which the listener compares with
                    // TextUtils.equals to open that fragment.
                    items.add(new ItemListModel(this.getString(com.evvitor.poultryexpert.R.string.mark_sale), RateCategoryFragment.TAG, null, false));
                    Context adapterContext = this.requireContext();
                    // The adapter's context, items and listener are set as fields rather than
                    // through a constructor, and all three are set before the adapter is attached.
                    ItemListAdapter itemAdapter = new ItemListAdapter();
                    itemAdapter.context = adapterContext;
                    itemAdapter.items = items;
                    // Clicks go to ToolItemClickListener, which holds this fragment to reach its
                    // activity and strings.
                    itemAdapter.listener = new ToolItemClickListener(this);
                    ((RecyclerView) this.binding.list).setAdapter(itemAdapter);
                    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this.getContext(), DividerItemDecoration.VERTICAL);
                    ((RecyclerView) this.binding.list).addItemDecoration(dividerItemDecoration);
                    return (ConstraintLayout) this.binding.root;
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    static {
        Reflection.getOrCreateKotlinClass(SettingsListFragment.class);
        // TAG holds the unqualified class name.
        TAG = SettingsListFragment.class.getSimpleName();
    }
}
