package com.evvitor.poultryexpert.activities;

import navigation.FragmentNavigator;

import kotlin.jvm.internal.Intrinsics;

import bindings.HomeBinding;

import chat.ChatFragment;

import config.AppConfig;

import utils.AppPreferences;
import app.utils.CommonUtils;
import utils.DateUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.text.StringsKt;

import c3.f;

import com.google.android.gms.common.api.Status;
import com.google.android.play.core.review.zzi;
import com.google.firebase.messaging.U_2;
import com.evvitor.poultryexpert.models.responseModels.LoginResponseModel;

import d3.q_2;

import fragments.SubscriptionFragment;
import app.poultry.ui.RateDashboardFragment;
import app.poultry.ui.MenuFragment;
import app.poultry.ui.LoginFragment;

import it.sephiroth.android.library.bottomnavigation.BadgeProvider;
import it.sephiroth.android.library.bottomnavigation.BottomNavigation;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import listeners.ReviewFlowListener;

import t2.E_2;
import t2.i_2;
import t2.k_2;

import views.ViewFinder;

public final class HomeActivity extends AfterLoginBaseActivity implements BottomNavigation.OnMenuItemSelectionListener {
    public static final int INITIAL_TAB_INDEX;
    public HomeBinding binding;
    public String flowIdentifier;
    public Integer selectedTabIndex;
    public String fragmentTag;
    public J0.c_2 reviewManager;
    public c3.b_2 reviewInfo;
    public final String receiverKey;

    public HomeActivity() {
        this.receiverKey = "receiver_user";
    }

    public final void showFragment(String tag) {
        if (tag != null && tag.equals(RateDashboardFragment.LOG_TAG)) {
            FragmentNavigator.clearBackStack(this.getSupportFragmentManager());
            FragmentNavigator.replaceFragment(this.getSupportFragmentManager(), new RateDashboardFragment(), null);
        } else if (tag != null && tag.equals(SubscriptionFragment.TAG)) {
            LoginResponseModel model = AppPreferences.getLoginResponse();
            String isFreeForAll = model != null ? model.isFreeForAll() : null;
            if (isFreeForAll != null && isFreeForAll.length() != 0) {
                LoginResponseModel currentModel = AppPreferences.getLoginResponse();
                if (!StringsKt.equals(currentModel != null ? currentModel.isFreeForAll() : null, "Y", false)) {
                    FragmentNavigator.clearBackStack(this.getSupportFragmentManager());
                    FragmentNavigator.replaceFragment(this.getSupportFragmentManager(), new SubscriptionFragment(), null);
                    return;
                }
            }
            Toast.makeText((Context)this, (CharSequence)this.getString(0x7F1201AD), (int)1).show();
        } else if (tag != null && tag.equals(LoginFragment.TAG)) {
            LoginResponseModel loginResponseModel = AppPreferences.getLoginResponse();
            String string = loginResponseModel != null ? loginResponseModel.isConsolation() : null;
            if (string != null && string.length() != 0) {
                LoginResponseModel consolationModel = AppPreferences.getLoginResponse();
                if (StringsKt.equals(consolationModel != null ? consolationModel.isConsolation() : null, "N", true)) {
                    Toast.makeText((Context)this, (CharSequence)this.getString(0x7F12046F), (int)1).show();
                    return;
                }
            }
            if (AppConfig.chatEnabled) {
                Bundle bundle = new Bundle();
                bundle.putString(this.receiverKey, "9999999999");
                FragmentNavigator.clearBackStack(this.getSupportFragmentManager());
                FragmentNavigator.replaceFragment(this.getSupportFragmentManager(), new ChatFragment(), bundle);
            } else {
                loginResponseModel = AppPreferences.getLoginResponse();
                String string3 = loginResponseModel != null ? loginResponseModel.isFreeForAll() : null;
                if (string3 != null && string3.length() != 0 && string3.equalsIgnoreCase("Y") && !AppConfig.chatEnabled) {
                    Toast.makeText((Context)this, (CharSequence)this.getString(0x7F12046F), (int)1).show();
                } else {
                    loginResponseModel = AppPreferences.getLoginResponse();
                    Intrinsics.checkNotNull((Object)loginResponseModel);
                    string3 = loginResponseModel.getSubscriptionExpiry();
                    if (string3 != null && string3.length() != 0) {
                        int dateUtilsState = DateUtils.initFlag;
                        LoginResponseModel loginResponseModel2 = AppPreferences.getLoginResponse();
                        Intrinsics.checkNotNull((Object)loginResponseModel2);
                        String subscriptionExpiry = loginResponseModel2.getSubscriptionExpiry();
                        Intrinsics.checkNotNull(subscriptionExpiry);
                        Date date = DateUtils.parseDate(subscriptionExpiry);
                        Date date2 = new Date();
                        if (date != null && date.after(date2)) {
                            String string4;
                            loginResponseModel2 = AppPreferences.getLoginResponse();
                            if (!StringsKt.equals(loginResponseModel2 != null ? loginResponseModel2.getSubscriptionStatus() : null, "Y", false)) {
                                loginResponseModel2 = AppPreferences.getLoginResponse();
                                if (!StringsKt.equals(loginResponseModel2 != null ? loginResponseModel2.getSubscriptionStatus() : null, "P", false)) {
                                    CommonUtils.showSubscriptionAlert(this, "BASIC+VIP");
                                    return;
                                }
                            }
                            loginResponseModel2 = AppPreferences.getLoginResponse();
                            Intrinsics.checkNotNull((Object)loginResponseModel2);
                            string4 = loginResponseModel2.getSubscriptionName();
                            if (string4 != null && string4.length() != 0) {
                                loginResponseModel2 = AppPreferences.getLoginResponse();
                                Intrinsics.checkNotNull((Object)loginResponseModel2);
                                if (StringsKt.equals(loginResponseModel2.getSubscriptionName(), "BASIC+VIP", true)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString(this.receiverKey, "9999999999");
                                    FragmentNavigator.clearBackStack(this.getSupportFragmentManager());
                                    FragmentNavigator.replaceFragment(this.getSupportFragmentManager(), new ChatFragment(), bundle);
                                    return;
                                }
                            }
                            CommonUtils.showSubscriptionAlert(this, "BASIC+VIP");
                        } else {
                            CommonUtils.showSubscriptionAlert(this, "BASIC+VIP");
                        }
                    } else {
                        CommonUtils.showSubscriptionAlert(this, "BASIC+VIP");
                    }
                }
            }
        } else if (tag != null && tag.equals(MenuFragment.TAG)) {
            Bundle bundle = new Bundle();
            String string = this.fragmentTag;
            if (string != null && string.length() != 0) {
                bundle.putString("fragmentTag", this.fragmentTag);
            } else {
                bundle.putString("fragmentTag", "");
            }
            FragmentNavigator.clearBackStack(this.getSupportFragmentManager());
            FragmentNavigator.replaceFragment(this.getSupportFragmentManager(), new MenuFragment(), bundle);
            this.fragmentTag = null;
        } else {
            FragmentNavigator.clearBackStack(this.getSupportFragmentManager());
            FragmentNavigator.replaceFragment(this.getSupportFragmentManager(), new RateDashboardFragment(), null);
        }
    }

    @Override
    public final void onBackPressed() {
        if (this.getSupportFragmentManager().getBackStackEntryCount() >= 1) {
            super.onBackPressed();
        } else {
            Integer n = this.selectedTabIndex;
            if (n == null || n.intValue() != 0) {
                HomeBinding homeBinding = this.binding;
                Intrinsics.checkNotNull((Object)homeBinding);
                ((BottomNavigation)homeBinding.bottomNavigation).setSelectedIndex(0, false);
            } else {
                try {
                    J0.c_2 manager = this.reviewManager;
                    E_2 reviewTask;
                    if (manager != null) {
                        c3.b_2 info = this.reviewInfo;
                        Intrinsics.checkNotNull((Object)info);
                        reviewTask = manager.c(this, info);
                    } else {
                        reviewTask = null;
                    }
                    if (reviewTask != null) {
                        reviewTask.c(new ReviewFlowListener(this));
                    }
                }
                catch (Exception exception) {}
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        E_2 reviewTask = null;
        View view = layoutInflater.inflate(0x7F0D001E, null, false);
        int missingViewId = 0x7F0A006D;
        BottomNavigation navigation = (BottomNavigation) ViewFinder.findChildViewById(0x7F0A006D, view);
        if (navigation != null) {
            missingViewId = 0x7F0A00BF;
            if ((FrameLayout) ViewFinder.findChildViewById(0x7F0A00BF, view) != null) {
                ConstraintLayout layout = (ConstraintLayout) view;
                this.binding = new HomeBinding(layout, navigation);
                this.setContentView(layout);
                Intent intent = this.getIntent();
                if (intent != null) {
                    this.flowIdentifier = intent.getStringExtra("flowIdentifier");
                }
                Context applicationContext = this.getApplicationContext();
                Context context = applicationContext == null ? this : applicationContext;
                this.reviewManager = new J0.c_2(new zzi(context));
                if (AppPreferences.sharedPreferences == null) {
                    AppPreferences.sharedPreferences = this.getSharedPreferences(this.getPackageName(), 0);
                }
                this.showFragment(this.flowIdentifier);
                HomeBinding homeBinding = this.binding;
                Intrinsics.checkNotNull((Object)homeBinding);
                BadgeProvider badgeProvider = ((BottomNavigation)homeBinding.bottomNavigation).getBadgeProvider();
                Intrinsics.checkNotNull(badgeProvider);
                badgeProvider.show(0x7F0A01A2);
                homeBinding = this.binding;
                Intrinsics.checkNotNull((Object)homeBinding);
                ((BottomNavigation)homeBinding.bottomNavigation).setMenuItemSelectionListener((BottomNavigation.OnMenuItemSelectionListener)this);
                J0.c_2 manager = this.reviewManager;
                if (manager != null) {
                    // Request the in-app review flow from the Play Store service
                    Object[] logArgs = new Object[1];
                    zzi reviewService = (zzi) manager.a;
                    d3.g_2 logger = zzi.c;
                    logArgs[0] = reviewService.b;
                    logger.a("requestInAppReview (%s)", logArgs);
                    if (reviewService.a == null) {
                        Object[] emptyArgs = new Object[0];
                        if (Log.isLoggable("PlayCore", 6)) {
                            Log.e("PlayCore",
                                    d3.g_2.b(logger.a, "Play Store app is either not installed or not the official version",
                                    emptyArgs));
                        }
                        Locale locale = Locale.getDefault();
                        Integer errorCode = -1;
                        HashMap errorMessages = e3.a_2.a;
                        Integer errorKey = -1;
                        String message = String.format(locale, "Review Error(%d): %s", errorCode,
                                !errorMessages.containsKey(errorKey) ? ""
                                : (String) errorMessages.get(errorKey)
                                + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                                + (String) e3.a_2.b.get(errorKey) + ")");
                        Status status = new Status(-1, message);
                        reviewTask = k_2.d(new c3.a_2(status));
                    } else {
                        i_2 completionSource = new i_2<>();
                        q_2 serviceConnection = reviewService.a;
                        f request = new f(reviewService, completionSource, completionSource);
                        synchronized (serviceConnection.f) {
                            serviceConnection.e.add(completionSource);
                            completionSource.a.c(new d3.i_2(serviceConnection, completionSource));
                        }
                        synchronized (serviceConnection.f) {
                            if (serviceConnection.k.getAndIncrement() > 0) {
                                d3.g_2 connectionLogger = serviceConnection.b;
                                Object[] emptyArgs = new Object[0];
                                if (Log.isLoggable("PlayCore", 3)) {
                                    Log.d("PlayCore", d3.g_2.b(connectionLogger.a, "Already connected to the service.", emptyArgs));
                                }
                            }
                        }
                        d3.k_2 connectTask = new d3.k_2(serviceConnection, completionSource, request);
                        serviceConnection.a().post(connectTask);
                        reviewTask = completionSource.a;
                    }
                }
                if (reviewTask != null) {
                    reviewTask.c(new U_2(1, this));
                }
                return;
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onMenuItemReselect(int n, int n2, boolean bl2) {
        this.selectedTabIndex = n2;
    }

    @Override
    public final void onMenuItemSelect(int n, int n2, boolean bl2) {
        if (n == 0x7F0A01A3) {
            this.showFragment(RateDashboardFragment.LOG_TAG);
        } else if (n == 0x7F0A01A2) {
            this.showFragment(LoginFragment.TAG);
        } else if (n == 0x7F0A01A0) {
            this.showFragment(SubscriptionFragment.TAG);
        } else if (n == 0x7F0A01A1) {
            this.showFragment(MenuFragment.TAG);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter((Object)menuItem, "item");
        if (menuItem.getItemId() == 16908332) {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    static {
        INITIAL_TAB_INDEX = 0;
    }
}
