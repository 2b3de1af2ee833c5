/*
 * Caches the message carried by the reply to the common request sent after login. The reply must
 * be non-null, its error flag must equal "N" by StringUtils.isEqual, and the message must be
 * non-empty. Only then are a fixed key and the message both encrypted with StringCipher and saved
 * in the shared AppPrefs preferences; any other reply is ignored.
 */
package app.poultry.ui;

import android.content.SharedPreferences;

import app.api.callbacks.ApiClient;
import app.utils.AppPrefs;
import messenger.StringCipher;
import kotlin.jvm.internal.Intrinsics;

import com.evvitor.poultryexpert.models.responseModels.CommonResponseModel;
import app.utils.StringUtils;

public final class ConsolationMessageCallback implements ApiClient.CommonApiCallback {

    @Override
    public void onResponse(CommonResponseModel response) {
        if (response != null && response.getErrFlag() != null && response.getErrFlag().length() != 0 &&
                StringUtils.isEqual(response.getErrFlag(), "N",false)) {
            if (response.getMsg() != null && response.getMsg().length() != 0) {
                String consolationMessage = response.getMsg();
                Intrinsics.checkNotNull(consolationMessage);
                SharedPreferences preferences = AppPrefs.prefs;
                Intrinsics.checkNotNull(preferences);
                SharedPreferences.Editor editor = preferences.edit();
                // Both the key and the message are stored encrypted
                String key = new StringCipher().encrypt("ConsolationGreetingMsg");
                Intrinsics.checkNotNull(key);
                String value = new StringCipher().encrypt(consolationMessage);
                Intrinsics.checkNotNull(value);
                editor.putString(key, value);
                // apply commits in memory at once and writes to disk in the background.
                editor.apply();
            }
        }
    }
}
