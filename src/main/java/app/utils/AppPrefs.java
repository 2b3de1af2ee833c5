/*
 * Keeps app settings in one private SharedPreferences file, passing every key, and every string
 * value, through StringCipher before it is stored. init must run before any write, because the put
 * methods throw while prefs is still null; the read methods catch that and return false or an
 * empty string instead. Login data and the chosen states are kept as Gson JSON strings under fixed
 * keys. The alias methods near the end forward to the core readers and writers.
 */
package app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvitor.poultryexpert.models.StatesForRatesModel;
import com.evvitor.poultryexpert.models.responseModels.LoginResponseModel;

import java.util.ArrayList;
import java.util.Locale;

import messenger.StringCipher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppPrefs {
    /**
     * Shared by every method and null until init; a read or write before then fails the null
     * check.
     */
    public static SharedPreferences prefs;

    public static void putString(String key, String string) {
        Intrinsics.checkNotNull(prefs);
        SharedPreferences.Editor editorEdit = prefs.edit();
        // The key is encrypted again on every call, so a value is only found later if encrypting
        // the same key gives the same text each time.
        String encryptedKey = new StringCipher().encrypt(key);
        Intrinsics.checkNotNull(encryptedKey);
        String encryptedValue = new StringCipher().encrypt(string);
        Intrinsics.checkNotNull(encryptedValue);
        editorEdit.putString(encryptedKey, encryptedValue);
        // apply writes in the background and returns at once, unlike putBoolean, which commits
        // synchronously.
        editorEdit.apply();
    }

    public static boolean getBoolean(String key) {
        try {
            Intrinsics.checkNotNull(prefs);
            String encryptedKey = new StringCipher().encrypt(key);
            Intrinsics.checkNotNull(encryptedKey);
            // A missing key gives false; any exception, such as prefs not yet set, is caught below
            // and also gives false.
            return prefs.getBoolean(encryptedKey, false);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void putBoolean(String key, boolean b) {
        Intrinsics.checkNotNull(prefs);
        SharedPreferences.Editor editorEdit = prefs.edit();
        String encryptedKey = new StringCipher().encrypt(key);
        Intrinsics.checkNotNull(encryptedKey);
        editorEdit.putBoolean(encryptedKey, b);
        // commit blocks until the write is stored, so the flag is persisted before the method
        // returns.
        editorEdit.commit();
    }

    public static String getPref(String key) {
        try {
            Intrinsics.checkNotNull(prefs);
            String encryptedKey = new StringCipher().encrypt(key);
            Intrinsics.checkNotNull(encryptedKey);
            String string = prefs.getString(encryptedKey, "");
            // The stored value is decrypted; any failure in lookup or decryption is caught below
            // and turned into an empty string.
            return new StringCipher().decrypt(string);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static LoginResponseModel getLoginResponse() {
        // This call is not wrapped in a try, so malformed JSON in the stored login makes Gson
        // throw to the caller.
        return new Gson().fromJson(getPref("Login_responseModel"), LoginResponseModel.class);
    }

    public static ArrayList<StatesForRatesModel> getStatesSelected() {
        try {
            return new Gson().fromJson(getPref("states_selected"), new TypeToken<ArrayList<StatesForRatesModel>>() {
            }.getType());
        } catch (Exception e) {
            // Any parse failure yields an empty list instead of an exception.
            return new ArrayList<>();
        }
    }

    /**
     * Only the first context is used, and later calls are no-ops. The file is private to the app
     * and named after the package.
     */
    public static void init(Context mContext) {
        if (prefs == null) {
            prefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        }
    }

    public static void saveLoggedInMobileNo(String mobileNo) {
        // The text is trimmed after upper-casing with the root locale, so " ab12 " is saved as
        // "AB12"; a null number throws.
        String upperCase = mobileNo.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        putString("LoggedInMobileNo", StringsKt.trim(upperCase).toString());
    }

    public static void saveLoginResponse(LoginResponseModel model) {
        // The whole model is serialised to JSON and saved encrypted under the same key that
        // getLoginResponse reads.
        String json = new Gson().toJson(model);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        putString("Login_responseModel", json);
    }

    // Other names for the members above, as the callers use them.

    public static void initialize(Context context) {
        init(context);
    }

    public static String getString(String key) {
        return getPref(key);
    }

    public static String readString(String key) {
        return getPref(key);
    }

    public static void setString(String key, String value) {
        putString(key, value);
    }

    public static void put(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    /** True when a value (of any type) is stored under the key. */
    public static boolean contains(String key) {
        try {
            Intrinsics.checkNotNull(prefs);
            String encryptedKey = new StringCipher().encrypt(key);
            Intrinsics.checkNotNull(encryptedKey);
            return prefs.contains(encryptedKey);
        } catch (Exception e) {
            // Errors, including an uninitialised prefs, give false.
            e.printStackTrace();
            return false;
        }
    }

    public static LoginResponseModel getLoginModel() {
        return getLoginResponse();
    }

    public static void saveLoginModel(LoginResponseModel model) {
        saveLoginResponse(model);
    }

    public static void saveUser(LoginResponseModel model) {
        saveLoginResponse(model);
    }

    public static void saveMobile(String mobileNo) {
        saveLoggedInMobileNo(mobileNo);
    }

    public static void saveMobileNo(String mobileNo) {
        saveLoggedInMobileNo(mobileNo);
    }

    public static ArrayList<StatesForRatesModel> getSelectedStates() {
        return getStatesSelected();
    }

    /** The saved state selection, shown on the profile. */
    public static ArrayList<StatesForRatesModel> getSavedItems() {
        return getStatesSelected();
    }
}
