/*
 * Turns a messaging token into a chat user record, then sends the verification fragment on to
 * home. invoke takes the token as its only argument, closes the shared progress dialog, and reads
 * the logged-in mobile number, user name and login record id from AppPrefs. It writes a UserModel
 * to the Firebase Realtime Database under node_all_Users, keyed by the mobile number. The root
 * reference is left in the fragment's receiver field, and goToHome is called whether or not the
 * write was made.
 */
package app.poultry.ui;

import android.app.Activity;
import android.provider.Settings;

import app.utils.AppPrefs;
import app.utils.CommonUtils;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.evvitor.poultryexpert.models.responseModels.LoginResponseModel;
import com.evvitor.poultryexpertadmin.ChatModule.models.UserModel;

import java.util.Locale;

public final class ChatUserSyncLambda extends Lambda implements Function1 {
    public final OtpVerificationFragment fragment;

    public ChatUserSyncLambda(OtpVerificationFragment otpVerificationFragment) {
        super(1);
        this.fragment = otpVerificationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String recordId;
        String token = (String) obj;
        OtpVerificationFragment otpVerificationFragment = fragment;
        Activity activity = otpVerificationFragment.requireActivity();
        try {
            // Dismissing is skipped unless the dialog is showing and the activity is not
            // finishing; any exception is printed so the sync still goes on.
            if (CommonUtils.progressDialog != null && CommonUtils.progressDialog.isShowing() && !activity.isFinishing()) {
                CommonUtils.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A null token throws here and is caught, so the record gets an empty notification
            // token.
            Intrinsics.checkNotNull(token);
        } catch (Exception e) {
            e.printStackTrace();
            token = "";
        }
        // Upper-casing with Locale.ROOT and trimming, done the same way for the name and record
        // id, turns ' ab12 ' into 'AB12'.
        String mobileNumber = AppPrefs.getString("LoggedInMobileNo").toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(mobileNumber, "toUpperCase(...)");
        String userId = StringsKt.trim((CharSequence) mobileNumber).toString();
        String username = AppPrefs.getString("LoggedInUserName").toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(username, "toUpperCase(...)");
        String userName = StringsKt.trim((CharSequence) username).toString();
        LoginResponseModel loginData = AppPrefs.getLoginModel();
        if (loginData != null) {
        recordId = loginData.getRecordId();

        } else {
            recordId = null;
        }
        // Without a saved login model and record id this throws NullPointerException, before any
        // write and before goToHome.
        Intrinsics.checkNotNull(recordId);
        String loggedInUserID = recordId.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(loggedInUserID, "toUpperCase(...)");
        String userRecordId = StringsKt.trim((CharSequence) loggedInUserID).toString();
        otpVerificationFragment.receiver = FirebaseDatabase.getInstance().getReference();
        UserModel userModel = new UserModel();
        userModel.setRecordId(userRecordId);
        userModel.setName(userName);
        userModel.setUserID(userId);
        String deviceId = null;
        Activity currentActivity = otpVerificationFragment.requireActivity();
        try {
            deviceId = Settings.Secure.getString(currentActivity.getContentResolver(), "android_id");
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        userModel.setDeviceId(deviceId);
        userModel.setNotificationToken(token);
        userModel.setAppID("APP0001");
        userModel.setProfileImageURL("");
        userModel.setIOS(false);
        // The write is skipped when the trimmed mobile number or name is empty; setValue replaces
        // whatever is already stored at that child.
        if (userId.length() > 0 && userName.length() > 0) {
            DatabaseReference databaseReference = otpVerificationFragment.receiver;
            Intrinsics.checkNotNull(databaseReference);
            databaseReference.child("node_all_Users").child(userId).setValue(userModel);
        }
        otpVerificationFragment.goToHome();
        return Unit.INSTANCE;
    }
}
