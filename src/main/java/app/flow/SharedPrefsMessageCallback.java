/*
 * Stores the message returned by a common API call. When the response has errFlag exactly "N" and
 * a non-empty msg, the message is saved in AppPrefs.prefs under "ConsolationGreetingMsg". Null
 * responses, other flags and empty messages are dropped without any feedback.
 */
package app.flow;

import android.content.SharedPreferences;

import app.api.callbacks.ApiClient;
import app.utils.AppPrefs;
import messenger.StringCipher;
import com.evvitor.poultryexpert.models.responseModels.CommonResponseModel;
import kotlin.text.StringsKt;

public final class SharedPrefsMessageCallback implements ApiClient.CommonApiCallback {
    public SharedPrefsMessageCallback() {
    }

    @Override
    public void onResponse(CommonResponseModel response) {
        if (response != null) {
            String value = response.getErrFlag();
            if (value != null && value.length() != 0 && StringsKt.equals(response.getErrFlag(), "N", false)) {
                value = response.getMsg();
                if (value != null && value.length() != 0) {
                    String msg = response.getMsg();
                    value = msg;

                    // both key and value are stored encoded
                    SharedPreferences prefs = AppPrefs.prefs;
                    SharedPreferences.Editor editor = prefs.edit();
                    // Since the key is encrypted as well, a reader finds this entry only by
                    // encrypting "ConsolationGreetingMsg" the same way. That lookup depends on
                    // StringCipher.encrypt giving the same output for the same input.
                    String encoded = new StringCipher().encrypt("ConsolationGreetingMsg");
                    editor.putString(encoded, new StringCipher().encrypt(value));
                    editor.apply();
                }

            }
        }
    }
}
