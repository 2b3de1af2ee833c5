/*
 * Shows the app's languages as a selectable list. onCreateView requires a card, the list and the
 * toolbar, then sets up the action bar and builds four LanguageModel entries. It marks the entry
 * whose symbol matches the saved preference and hands the list to a LanguageAdapter on a
 * RecyclerView with dividers. The adapter also gets a BindingHolder wrapping this fragment, which
 * links it back here. selectedLanguage is the public field LanguageApplier reads when a change is
 * confirmed.
 */
package app.poultry.ui;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.evvitor.poultryexpert.models.LanguageModel;

import java.util.ArrayList;

import app.adapters.LanguageAdapter;
import app.bindings.RecyclerLayoutBinding;
import messenger.StringCipher;
import app.holders.BindingHolder;
import app.utils.AppPrefs;
import views.ViewFinder;
import kotlin.text.StringsKt;

public final class LanguageFragment extends Fragment {
    public static final int DEFAULT_CODE = 0;
    public RecyclerLayoutBinding binding;
    public LanguageAdapter adapter;
    /**
     * The entries are kept in display order. The adapter is given this same list object, so a
     * selection flag set on an item is seen through both references.
     */
    public ArrayList<LanguageModel> languages;
    public LanguageModel selectedLanguage;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558483, container, false);
        // missingId follows the lookup in progress, so the exception names the first of the card,
        // list or toolbar that is absent.
        int missingId = 2131361932;
        CardView preference_card = (CardView) ViewFinder.find(2131361932, view);
        if (preference_card != null) {
            missingId = 2131362336;
            RecyclerView data_list = (RecyclerView) ViewFinder.find(2131362336, view);
            if (data_list != null) {
                missingId = 2131362462;
                View toolbar = ViewFinder.find(2131362462, view);
                if (toolbar != null) {
                    ToolbarBinder.bind(toolbar);
                    ConstraintLayout layout = (ConstraintLayout) view;
                    this.binding = new RecyclerLayoutBinding(layout, data_list);
                    AppCompatActivity activity = (AppCompatActivity) this.getActivity();
                    activity.setSupportActionBar((Toolbar) ((ConstraintLayout) this.binding.root).findViewById(2131362462));
                    ActionBar actionBar = ((AppCompatActivity) this.getActivity()).getSupportActionBar();
                    actionBar.setDisplayHomeAsUpEnabled(true);
                    ActionBar titleBar = ((AppCompatActivity) this.getActivity()).getSupportActionBar();
                    titleBar.setTitle(this.getResources().getString(2131887091));
                    Context context = this.requireContext();
                    // AppPrefs.prefs is shared and created lazily; it must exist before the
                    // saved-language lookup reads it.
                    if (AppPrefs.prefs == null) {
                        AppPrefs.prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
                    }
                    // The list is rebuilt on every view creation, so selection flags always start
                    // fresh from the saved preference.
                    this.languages = new ArrayList<>();
                    // Each entry pairs a display label with a lowercase language symbol and starts
                    // unselected; the loop below sets at most one flag.
                    this.languages.add(new LanguageModel("English", "en", false));
                    this.languages.add(new LanguageModel("\u0939\u093f\u0928\u094d\u0926\u0940 - Hindi", "hi", false));
                    this.languages.add(new LanguageModel("\u0ba4\u0bae\u0bbf\u0bb4\u0bcd - Tamil", "ta", false));
                    this.languages.add(new LanguageModel("\u0c95\u0ca8\u0ccd\u0ca8\u0ca1 - Kannada", "kn", false));
                    // Mark the language stored in preferences as selected.
                    for (LanguageModel lang : this.languages) {
                        String symbol = lang.getSymbol();
                        // If the read throws, savedSymbol stays empty, which equals none of the
                        // four symbols, so no entry is marked.
                        String savedSymbol = "";
                        try {
                            SharedPreferences prefs = AppPrefs.prefs;
                            // Both the preference key and the stored value pass through
                            // StringCipher: the key is the encrypted form of a fixed name and the
                            // value is decrypted after reading. The read repeats on each loop
                            // pass.
                            String key = new StringCipher().encrypt("SL");
                            String stored = prefs.getString(key, "");
                            savedSymbol = new StringCipher().decrypt(stored);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The comparison ignores case, so a saved "EN" would match "en". The break
                        // stops at the first match, leaving only one entry flagged.
                        if (StringsKt.equals(symbol, savedSymbol, true)) {
                            lang.setIsselected(true);
                            break;
                        }
                    }

                    LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext());
                    ((RecyclerView) this.binding.list).setLayoutManager(layoutManager);
                    // The divider takes the layout manager's orientation, which is vertical by
                    // default, so the lines fall between rows.
                    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this.requireContext(), layoutManager.getOrientation());
                    ((RecyclerView) this.binding.list).addItemDecoration(dividerItemDecoration);
                    this.requireContext();
                    LanguageAdapter languageAdapter = new LanguageAdapter();
                    languageAdapter.items = this.languages;
                    this.adapter = languageAdapter;
                    // All adapter fields are assigned before setAdapter, so the list binds with
                    // the items and the fragment link already in place.
                    languageAdapter.binding = new BindingHolder(this);
                    ((RecyclerView) this.binding.list).setAdapter(this.adapter);
                    return (ConstraintLayout) this.binding.root;
                }
            }
        }

        // The numeric ID is resolved to its resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
