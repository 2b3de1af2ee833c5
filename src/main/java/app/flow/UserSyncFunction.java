/*
 * Registers the logged-in user in the Firebase Realtime Database once a messaging token arrives.
 * It reads the saved mobile, display name and record id from AppPrefs, then upper-cases and trims
 * each one. It builds a UserModel with the device's Android ID, the token and fixed app fields,
 * and writes it under node_all_Users keyed by mobile. It also stores the root database reference
 * on the splash activity.
 */
package app.flow;

import android.provider.Settings;

import app.utils.AppPrefs;
import com.google.firebase.database.FirebaseDatabase;
import com.evvitor.poultryexpert.activities.SplashActivity;
import com.evvitor.poultryexpertadmin.ChatModule.models.UserModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.Locale;

public final class UserSyncFunction extends Lambda implements Function1 {
    public final SplashActivity activity;

    public UserSyncFunction(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // The task result is cast to String, so a result of any other type throws a
        // ClassCastException here.
        String result = (String) value;
        // a missing messaging token is stored as an empty one
        String token = result != null ? result : "";

        // Locale.ROOT keeps upper-casing independent of the device language; e.g. " ab12 " becomes
        // "AB12" after the trim.
        String mobile = AppPrefs.getString("LoggedInMobileNo").toUpperCase(Locale.ROOT);
        mobile = StringsKt.trim(mobile).toString();

        String name = AppPrefs.getString("LoggedInUserName").toUpperCase(Locale.ROOT);
        name = StringsKt.trim(name).toString();

        String recordId = AppPrefs.getLoginResponse().getRecordId();
        recordId = recordId.toUpperCase(Locale.ROOT);
        recordId = StringsKt.trim(recordId).toString();

        // Assigned before the emptiness check, so the splash activity gets the reference even when
        // nothing is written.
        activity.databaseReference = FirebaseDatabase.getInstance().getReference();

        UserModel user = new UserModel();
        user.setRecordId(recordId);
        user.setName(name);
        user.setUserID(mobile);

        // If reading the Android ID throws, the error is logged and the user is stored with a null
        // device id.
        String id = null;
        try {
            id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        user.setDeviceId(id);
        user.setNotificationToken(token);
        user.setAppID("APP0001");
        user.setProfileImageURL("");
        user.setIOS(false);

        // Nothing is written if the mobile or the name is empty after trimming.
        if (mobile.length() <= 0
                || name.length() <= 0) {
            // noop
        } else {
            // setValue replaces any existing entry for this mobile, so the latest device id and
            // token take its place.
            activity.databaseReference.child("node_all_Users").child(mobile).setValue(user);
        }

        return Unit.INSTANCE;
    }
}
