/*
 * Dialog confirm callback that applies the language chosen in LanguageFragment, passing the symbol
 * of the fragment's selectedLanguage and the stored Resources to CommonUtils.setAppLanguage.
 */
package app.poultry.ui;

import android.content.Context;
import android.content.res.Resources;

import com.evvitor.poultryexpert.models.LanguageModel;

import app.utils.CommonUtils;
import app.utils.DialogHelper;

public final class LanguageApplier implements DialogHelper.DialogCallback {
    public final LanguageFragment fragment;
    public final Resources resources;

    public LanguageApplier(LanguageFragment fragment, Resources resources) {
        this.fragment = fragment;
        this.resources = resources;
    }

    @Override
    public final void onConfirm() {
        LanguageFragment fragment = this.fragment;
        Context context = fragment.requireContext();
        // selectedLanguage is read when the dialog is confirmed, not when this applier is built,
        // so it reflects the latest choice.
        LanguageModel selectedLanguage = fragment.selectedLanguage;
        CommonUtils.setAppLanguage(context, selectedLanguage.getSymbol(), this.resources);
    }
}
