/*
 * Holds two Kotlin one-argument callbacks, chosen by caseId. Case 0 receives a notification token
 * for an OtpFragment. It dismisses the shared progress dialog and builds a UserModel from stored
 * login data and the device's Android id. It writes that model to Firebase Realtime Database under
 * node_all_Users, keyed by mobile number, then calls goToHome. Any other caseId receives an
 * AppUpdateInfo for a MainFragment and starts a flexible in-app update when one is available and
 * allowed. Each case casts the fragment, so the fragment passed in must match the case.
 */
package app.poultry.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;

import com.evvitor.poultryexpert.models.responseModels.LoginResponseModel;
import com.evvitor.poultryexpertadmin.ChatModule.models.UserModel;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import app.utils.AppPrefs;
import app.utils.CommonUtils;

import java.util.Locale;

public final class ResultHandler extends Lambda implements Function1 {
    /**
     * 0 selects the OTP token path; every other value selects the update path.
     */
    public final int caseId;
    public final Fragment fragment;

    public ResultHandler(int caseId, Fragment fragment) {
        // Arity 1 for Kotlin's Lambda base: invoke takes exactly one argument.
        super(1);
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0: {
                String recordId;
                String deviceId = null;
                String notificationToken;
                String token = (String) obj;
                // Throws ClassCastException if case 0 was paired with a fragment of another type.
                OtpFragment otpFragment = (OtpFragment) this.fragment;
                Activity activity = otpFragment.requireActivity();
                try {
                    Dialog dialog = CommonUtils.progressDialog;
                    if (dialog != null && dialog.isShowing() && !activity.isFinishing()) {
                        AppCompatDialog appCompatDialog = CommonUtils.progressDialog;
                        Intrinsics.checkNotNull(appCompatDialog);
                        appCompatDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // A null token makes this check throw, and the catch turns that into an empty
                    // notification token.
                    Intrinsics.checkNotNull(token);
                    notificationToken = token;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    notificationToken = "";
                }
                String strPref = AppPrefs.getPref("LoggedInMobileNo");
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps uppercasing independent of the device language, as with the
                // Turkish dotted i. For example, a stored " farm one " becomes "FARM ONE" after
                // the trim below.
                String strTOUpperCase2 = strPref.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(strTOUpperCase2, "toUpperCase(...)");
                String mobileNo = StringsKt.trim((CharSequence) strTOUpperCase2).toString();
                String strTOUpperCase3 = AppPrefs.getPref("LoggedInUserName").toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(strTOUpperCase3, "toUpperCase(...)");
                String userName = StringsKt.trim((CharSequence) strTOUpperCase3).toString();
                LoginResponseModel loginResponse = AppPrefs.getLoginResponse();
                if (loginResponse != null) {
                    recordId = loginResponse.getRecordId();
                } else {
                    recordId = null;
                }
                // A missing login response or record id throws NullPointerException here, before
                // anything is written and before the user is sent home.
                Intrinsics.checkNotNull(recordId);
                String strTOUpperCase4 = recordId.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(strTOUpperCase4, "toUpperCase(...)");
                String userRecordId = StringsKt.trim((CharSequence) strTOUpperCase4).toString();
                // Stored on the fragment, and the write below goes through this reference.
                otpFragment.databaseReference = FirebaseDatabase.getInstance().getReference();
                UserModel userModel = new UserModel();
                userModel.setRecordId(userRecordId);
                userModel.setName(userName);
                userModel.setUserID(mobileNo);
                Context context = otpFragment.requireActivity();
                try {
                    // If reading the Android id throws, deviceId stays null and the record carries
                    // a null device id.
                    deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                userModel.setDeviceId(deviceId);
                userModel.setNotificationToken(notificationToken);
                userModel.setAppID("YOUR_APP_ID");
                userModel.setProfileImageURL("");
                userModel.setIOS(false);
                // The record is written only when both the mobile number and the name are
                // non-empty after trimming; goToHome runs either way. setValue replaces anything
                // already stored under that mobile number.
                if (mobileNo.length() > 0 && userName.length() > 0) {
                    DatabaseReference databaseReference = otpFragment.databaseReference;
                    Intrinsics.checkNotNull(databaseReference);
                    databaseReference.child("node_all_Users").child(mobileNo).setValue(userModel);
                }
                // Navigation does not wait for the database write to complete.
                otpFragment.goToHome();
                return Unit.INSTANCE;
            }
            default: {
                AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
                // Both conditions must hold: an update is available and the flexible type is
                // allowed. Otherwise nothing happens.
                if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && updateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build())) {
                    // Throws ClassCastException if a non-zero caseId was paired with a fragment
                    // other than MainFragment.
                    MainFragment mainFragment = (MainFragment) this.fragment;
                    AppUpdateManager appUpdateManager = mainFragment.appUpdateManager;
                    Intrinsics.checkNotNull(appUpdateManager);
                    try {
                        // The result returns to the activity under mainFragment.updateRequestCode;
                        // a failure to send the intent is only printed.
                        appUpdateManager.startUpdateFlowForResult(updateInfo, mainFragment.requireActivity(), AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build(), mainFragment.updateRequestCode);
                    } catch (android.content.IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
