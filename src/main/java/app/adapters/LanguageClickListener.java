/*
 * Handles a tap on a language row. It marks the tapped entry as the fragment's only selected
 * language, refreshes the list, stores the choice in AppPrefs and shows a message dialog. The
 * adapter reaches the hosting LanguageFragment through its binding's host, and all state changed
 * here lives on that fragment.
 */
package app.adapters;

import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.holders.BindingHolder;

import com.evvitor.poultryexpert.models.LanguageModel;

import app.poultry.ui.LanguageApplier;
import app.poultry.ui.LanguageFragment;

import app.utils.AppPrefs;
import app.utils.DialogHelper;

import java.util.ArrayList;

public final class LanguageClickListener implements View.OnClickListener {
    /**
     * Index into the fragment's languages list, captured when the row was bound.
     */
    public final int position;

    public final LanguageAdapter owner;

    public LanguageClickListener(LanguageAdapter languageAdapter, int i) {
        this.owner = languageAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter languageAdapter = owner;

        int selectedIndex = position;

        BindingHolder binding = languageAdapter.binding;

        LanguageFragment languageFragment = (LanguageFragment) binding.host;
        ArrayList<LanguageModel> languageModels = languageFragment.languages;

        languageFragment.selectedLanguage = languageModels.get(selectedIndex);
        ArrayList<LanguageModel> languageModels2 = languageFragment.languages;

        // Every entry's flag is rewritten, so only the tapped index stays selected: tapping 2 in a
        // list of four gives false, false, true, false.
        for (int i = 0; i < languageModels2.size(); i++) {
            // is current element selected Index or not
            languageFragment.languages.get(i).setIsselected(i == selectedIndex);
        }

        LanguageAdapter fragmentAdapter = languageFragment.adapter;
        // Pointing items at the fragment's list and calling notifyDataSetChanged rebinds every
        // row, so checks and backgrounds follow the new flags.
        fragmentAdapter.items = languageFragment.languages;
        fragmentAdapter.notifyDataSetChanged();
        Resources resources = languageFragment.getResources();
        // Both preferences are written before the dialog appears, so the choice is stored no
        // matter what the user does in the dialog.
        AppPrefs.putBoolean("ILS", true);
        AppPrefs.putString("SL", languageFragment.selectedLanguage.getSymbol());

        FragmentActivity fragmentActivity1 = languageFragment.requireActivity();
        LanguageModel selectedLanguage = languageFragment.selectedLanguage;

        // The message formats the selected name into a string resource, and the LanguageApplier
        // receives the fragment and the Resources read above.
        DialogHelper.showMessageDialog(
                fragmentActivity1,
                "",
                languageFragment.getString(2131887090, selectedLanguage != null ? selectedLanguage.getName() : null),
                2131230949,
                languageFragment.getString(2131886330),
                new LanguageApplier(languageFragment, resources)
        );

    }
}
