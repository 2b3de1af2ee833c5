/*
 * Caches the message from a common API reply in shared preferences. Nothing is written unless
 * three things hold: the reply is non-null, its error flag is exactly "N", and its message is
 * non-empty. Every other reply is ignored without feedback.
 */
package app.poultry.ui;

import android.content.SharedPreferences;

import app.api.callbacks.ApiClient;
import messenger.StringCipher;
import app.utils.AppPrefs;

import com.evvitor.poultryexpert.models.responseModels.CommonResponseModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ConsolationGreetingSaver implements ApiClient.CommonApiCallback {
    public ConsolationGreetingSaver() {
    }

    @Override
    public final void onResponse(CommonResponseModel model) {
        if (model != null) {
            String errFlag = model.getErrFlag();
            // StringsKt.equals with ignoreCase false compares case-sensitively, so a flag of "n"
            // is treated as an error and nothing is saved.
            if (errFlag != null && errFlag.length() != 0 && StringsKt.equals(model.getErrFlag(), "N", false)) {
                String msg = model.getMsg();
                if (msg != null && msg.length() != 0) {
                    String stringMsg = model.getMsg();
                    Intrinsics.checkNotNull(stringMsg);
                    // checkNotNull throws if AppPrefs.prefs has not been initialised, so
                    // preferences must be set up before this callback can run.
                    SharedPreferences prefs = AppPrefs.prefs;
                    Intrinsics.checkNotNull(prefs);
                    SharedPreferences.Editor editor = prefs.edit();
                    // Both the key and the message are stored encrypted
                    String key = new StringCipher().encrypt("ConsolationGreetingMsg");
                    Intrinsics.checkNotNull(key);
                    String value = new StringCipher().encrypt(stringMsg);
                    Intrinsics.checkNotNull(value);
                    editor.putString(key, value);
                    // apply() commits to memory at once and writes to disk asynchronously, so
                    // readers in the same process see the new value immediately.
                    editor.apply();
                }
            }
        }
    }
}
