/*
 * Hosts the signed-in home screen: a bottom navigation bar above a fragment container, where each
 * tab swaps in one screen. onCreate builds the layout, reads the "flowIdentifier" extra to pick
 * the first screen, marks the login tab with a badge and asks the Play review service for review
 * info. Tab callbacks record the tab position in selectedTabIndex and route through showFragment.
 * showFragment empties the back stack before each swap, so at most one tab screen is ever stacked.
 * Some tabs are gated by flags read from the login response stored in AppPrefs. Back presses pop
 * the stack, then return to the first tab, then offer an in-app review and close the app.
 */
package com.evvitor.poultryexpert.activities;

import app.navigation.FragmentNavigator;

import com.evvitor.poultryexpert.R;

import kotlin.jvm.internal.Intrinsics;

import app.update.HomeBinding;

import chat.ChatFragment;

import app.config.AppConfig;

import app.utils.AppPrefs;
import app.utils.CommonUtils;
import app.utils.DateUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.text.StringsKt;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.evvitor.poultryexpert.models.responseModels.LoginResponseModel;

import ui.SubscriptionFragment;
import app.poultry.ui.RateDashboardFragment;
import app.poultry.ui.MenuFragment;
import app.poultry.ui.LoginFragment;

import it.sephiroth.android.library.bottomnavigation.BadgeProvider;
import it.sephiroth.android.library.bottomnavigation.BottomNavigation;

import java.util.Date;

import app.flow.FinishAffinityListener;
import listeners.ReviewInfoListener;

import views.ViewFinder;

public final class HomeActivity extends AfterLoginBaseActivity implements BottomNavigation.OnMenuItemSelectionListener {
    public static final int INITIAL_TAB_INDEX;
    public HomeBinding binding;
    /**
     * Extra from the launching intent; its value picks the first screen, and null or an unknown
     * value falls back to the rate dashboard.
     */
    public String flowIdentifier;
    /**
     * Stays null until the first tab callback, so the first back press from the start screen still
     * selects tab 0 rather than closing the app.
     */
    public Integer selectedTabIndex;
    /**
     * Passed to MenuFragment once and then cleared in showFragment.
     */
    public String fragmentTag;
    public ReviewManager reviewManager;
    /**
     * Read only when back is pressed on the first tab; while it or reviewManager is null, the app
     * closes without showing a review.
     */
    public ReviewInfo reviewInfo;
    /**
     * Bundle key under which the chat receiver value is passed to ChatFragment.
     */
    public final String receiverKey;

    public HomeActivity() {
        this.receiverKey = "receiver_user";
    }

    /**
     * Maps a fragment tag to a screen. Every branch that shows a fragment clears the back stack
     * first, so back from any tab screen reaches onBackPressed's tab logic instead of an earlier
     * tab.
     */
    public final void showFragment(String tag) {
        if (tag != null && tag.equals(RateDashboardFragment.LOG_TAG)) {
            FragmentNavigator.clearBackStack(this.getSupportFragmentManager());
            FragmentNavigator.replaceFragment(this.getSupportFragmentManager(), new RateDashboardFragment(), null);
        } else if (tag != null && tag.equals(SubscriptionFragment.TAG)) {
            // The subscription screen opens only when isFreeForAll is non-empty and not exactly
            // "Y". For example, "N" and "y" open it, while null, "" or "Y" show the unavailable
            // toast.
            LoginResponseModel model = AppPrefs.getLoginResponse();
            String isFreeForAll = model != null ? model.isFreeForAll() : null;
            if (isFreeForAll != null && isFreeForAll.length() != 0) {
                LoginResponseModel currentModel = AppPrefs.getLoginResponse();
                if (!StringsKt.equals(currentModel != null ? currentModel.isFreeForAll() : null, "Y", false)) {
                    FragmentNavigator.clearBackStack(this.getSupportFragmentManager());
                    FragmentNavigator.replaceFragment(this.getSupportFragmentManager(), new SubscriptionFragment(), null);
                    return;
                }
            }
            Toast.makeText(this, this.getString(R.string.msg_subscription_unavailable), Toast.LENGTH_LONG).show();
        } else if (tag != null && tag.equals(LoginFragment.TAG)) {
            // For chat, an isConsolation value equal to "N" in any case blocks it before any other
            // check.
            LoginResponseModel loginResponseModel = AppPrefs.getLoginResponse();
            String isConsolation = loginResponseModel != null ? loginResponseModel.isConsolation() : null;
            if (isConsolation != null && isConsolation.length() != 0) {
                LoginResponseModel consolationModel = AppPrefs.getLoginResponse();
                if (StringsKt.equals(consolationModel != null ? consolationModel.isConsolation() : null, "N", true)) {
                    Toast.makeText(this, this.getString(R.string.msg_chat_unavailable), Toast.LENGTH_LONG).show();
                    return;
                }
            }
            // When chat is switched on in AppConfig, every other subscription check is skipped.
            if (AppConfig.chatEnabled) {
                Bundle bundle = new Bundle();
                bundle.putString(this.receiverKey, "9999999999");
                FragmentNavigator.clearBackStack(this.getSupportFragmentManager());
                FragmentNavigator.replaceFragment(this.getSupportFragmentManager(), new ChatFragment(), bundle);
            } else {
                loginResponseModel = AppPrefs.getLoginResponse();
                String isFreeForAll = loginResponseModel != null ? loginResponseModel.isFreeForAll() : null;
                // The chatEnabled test here always holds, since this branch runs only when chat is
                // off; so "Y" in any case blocks chat.
                if (isFreeForAll != null && isFreeForAll.length() != 0 && isFreeForAll.equalsIgnoreCase("Y") && !AppConfig.chatEnabled) {
                    Toast.makeText(this, this.getString(R.string.msg_chat_unavailable), Toast.LENGTH_LONG).show();
                } else {
                    loginResponseModel = AppPrefs.getLoginResponse();
                    // From here a null stored login response throws NullPointerException rather
                    // than showing an alert.
                    Intrinsics.checkNotNull(loginResponseModel);
                    String expiry = loginResponseModel.getSubscriptionExpiry();
                    if (expiry != null && expiry.length() != 0) {
                        LoginResponseModel loginResponseModel2 = AppPrefs.getLoginResponse();
                        Intrinsics.checkNotNull(loginResponseModel2);
                        String subscriptionExpiry = loginResponseModel2.getSubscriptionExpiry();
                        Intrinsics.checkNotNull(subscriptionExpiry);
                        // An expiry that fails to parse (null date) is treated like a past one and
                        // leads to the subscription alert.
                        Date date = DateUtils.parseDate(subscriptionExpiry);
                        Date date2 = new Date();
                        if (date != null && date.after(date2)) {
                            String subscriptionName;
                            loginResponseModel2 = AppPrefs.getLoginResponse();
                            // Status must be exactly "Y" or "P" (case-sensitive); for example, "y"
                            // falls through to the alert.
                            if (!StringsKt.equals(loginResponseModel2 != null ? loginResponseModel2.getSubscriptionStatus() : null, "Y", false)) {
                                loginResponseModel2 = AppPrefs.getLoginResponse();
                                if (!StringsKt.equals(loginResponseModel2 != null ? loginResponseModel2.getSubscriptionStatus() : null, "P", false)) {
                                    CommonUtils.showSubscriptionAlert(this, "BASIC+VIP");
                                    return;
                                }
                            }
                            loginResponseModel2 = AppPrefs.getLoginResponse();
                            Intrinsics.checkNotNull(loginResponseModel2);
                            subscriptionName = loginResponseModel2.getSubscriptionName();
                            if (subscriptionName != null && subscriptionName.length() != 0) {
                                loginResponseModel2 = AppPrefs.getLoginResponse();
                                Intrinsics.checkNotNull(loginResponseModel2);
                                // Chat opens only for a non-empty subscription name equal to
                                // "BASIC+VIP" ignoring case. Any other name, with a valid status
                                // and future expiry, still gets the alert below.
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
            // Cleared after use, so a later menu selection gets "" unless fragmentTag is set
            // again.
            this.fragmentTag = null;
        } else {
            // Covers a null tag as well, which happens when the launch intent has no
            // "flowIdentifier".
            FragmentNavigator.clearBackStack(this.getSupportFragmentManager());
            FragmentNavigator.replaceFragment(this.getSupportFragmentManager(), new RateDashboardFragment(), null);
        }
    }

    @Override
    public final void onBackPressed() {
        // Any stacked fragment is popped first; tab swaps leave the stack empty, so only fragments
        // pushed inside a tab end up here.
        if (this.getSupportFragmentManager().getBackStackEntryCount() >= 1) {
            super.onBackPressed();
        } else {
            Integer n = this.selectedTabIndex;
            // Any tab other than the first, or no recorded tab yet, returns to index 0 instead of
            // leaving.
            if (n == null || n.intValue() != 0) {
                HomeBinding homeBinding = this.binding;
                Intrinsics.checkNotNull(homeBinding);
                ((BottomNavigation)homeBinding.target).setSelectedIndex(0, false);
            } else {
                try {
                    ReviewManager manager = this.reviewManager;
                    Task<Void> reviewTask;
                    // The review flow is launched only once both the manager and the review info
                    // exist. FinishAffinityListener is attached to the launch task's completion,
                    // and exceptions here are swallowed.
                    if (manager != null && this.reviewInfo != null) {
                        ReviewInfo info = this.reviewInfo;
                        Intrinsics.checkNotNull(info);
                        reviewTask = manager.launchReviewFlow(this, info);
                    } else {
                        reviewTask = null;
                    }
                    if (reviewTask != null) {
                        reviewTask.addOnCompleteListener(new FinishAffinityListener(this));
                    } else {
                        // no review to show: the app closes at once
                        this.finishAffinity();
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
        Task<ReviewInfo> reviewTask = null;
        View view = layoutInflater.inflate(R.layout.activity_home, null, false);
        // Holds the ID of the next view to check, so the exception below names the first missing
        // one. If navigation is absent it reports navigation; if only the container is absent it
        // reports fragmentContainer.
        int missingViewId = R.id.navigation;
        BottomNavigation navigation = (BottomNavigation) ViewFinder.findChildViewById(R.id.navigation, view);
        if (navigation != null) {
            missingViewId = R.id.fragmentContainer;
            if ((FrameLayout) ViewFinder.findChildViewById(R.id.fragmentContainer, view) != null) {
                // The inflated root is cast to ConstraintLayout; a different root type in
                // activity_home would throw ClassCastException here.
                ConstraintLayout layout = (ConstraintLayout) view;
                this.binding = new HomeBinding(layout, navigation);
                this.setContentView(layout);
                Intent intent = this.getIntent();
                if (intent != null) {
                    this.flowIdentifier = intent.getStringExtra("flowIdentifier");
                }
                Context applicationContext = this.getApplicationContext();
                // Uses the application context when one exists, otherwise the activity itself.
                Context context = applicationContext == null ? this : applicationContext;
                this.reviewManager = ReviewManagerFactory.create(context);
                // Preferences are set up before showFragment, which reads the login response
                // through AppPrefs.
                if (AppPrefs.prefs == null) {
                    AppPrefs.prefs = this.getSharedPreferences(this.getPackageName(), 0);
                }
                this.showFragment(this.flowIdentifier);
                HomeBinding homeBinding = this.binding;
                Intrinsics.checkNotNull(homeBinding);
                // The badge provider must exist; checkNotNull throws if the navigation view
                // returns none.
                BadgeProvider badgeProvider = ((BottomNavigation)homeBinding.target).getBadgeProvider();
                Intrinsics.checkNotNull(badgeProvider);
                badgeProvider.show(R.id.nav_login);
                homeBinding = this.binding;
                Intrinsics.checkNotNull(homeBinding);
                ((BottomNavigation)homeBinding.target).setOnMenuItemClickListener(this);
                // Review info is requested at start-up so it can be ready by the time back is
                // pressed on the first tab.
                ReviewManager manager = this.reviewManager;
                if (manager != null) {
                    // Request the in-app review flow from the Play Store service
                    reviewTask = manager.requestReviewFlow();
                }
                if (reviewTask != null) {
                    reviewTask.addOnCompleteListener(new ReviewInfoListener(this));
                }
                return;
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onMenuItemReselect(int itemId, int position, boolean fromUser) {
        this.selectedTabIndex = position;
    }

    @Override
    public final void onMenuItemSelect(int itemId, int position, boolean fromUser) {
        // The position is stored before routing; an item ID outside these four only updates the
        // index.
        this.selectedTabIndex = position;
        if (itemId == R.id.nav_rates) {
            this.showFragment(RateDashboardFragment.LOG_TAG);
        } else if (itemId == R.id.nav_login) {
            this.showFragment(LoginFragment.TAG);
        } else if (itemId == R.id.nav_subscription) {
            this.showFragment(SubscriptionFragment.TAG);
        } else if (itemId == R.id.nav_menu) {
            this.showFragment(MenuFragment.TAG);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The toolbar up button behaves like back, and the item is still passed to the superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    static {
        INITIAL_TAB_INDEX = 0;
    }
}
