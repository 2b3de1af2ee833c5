/*
 * Routes clicks from three screens through one listener. The kind value chosen at construction
 * decides how target is cast and which action runs. Kind 0 opens the system developer-options
 * screen from a BaseActivity and dismisses its open dialog. Kind 1 switches a
 * RateDashboardFragment to its hatching-eggs tab. Any other kind copies the device's ANDROID_ID to
 * the clipboard from a SubscriptionFragment. A kind paired with the wrong target type fails with a
 * ClassCastException on click.
 */
package app.flow;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import app.poultry.databinding.DashboardBinding;
import app.poultry.ui.RateDashboardFragment;
import ui.SubscriptionFragment;

import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.activities.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 have their own cases, and any other value falls to
     * the clipboard case.
     */
    public final int kind;
    /**
     * The screen the action works on. Its runtime type must match kind, because onClick casts it
     * without checking.
     */
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Stays null if reading ANDROID_ID throws, and the clip is then built with null text.
        String deviceId = null;
        Object target = this.target;
        switch (this.kind){
            case 0: {
                BaseActivity activity = (BaseActivity)target;
                // Throws at once if the listener was built with a null target, before any setting
                // is touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                app.config.AppConfig.isReady = true; // back from the settings, onResume checks again
                activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
                // The settings screen is started first and the dialog closed afterwards.
                // currentDialog may be null when no dialog is open, hence the check.
                Dialog dialog = activity.currentDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 1: {
                RateDashboardFragment fragment = (RateDashboardFragment)target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DashboardBinding dashboardBinding = fragment.binding;
                Intrinsics.checkNotNull(dashboardBinding);
                dashboardBinding.selectorView.setEnabled(true);
                fragment.productType = "HatchingEggs";
                DashboardBinding dashboardBinding2 = fragment.binding;
                Intrinsics.checkNotNull(dashboardBinding2);
                // The first three tabs lose their background, highlight colour and icon, so only
                // the fourth tab looks selected. The same three calls repeat for each tab.
                dashboardBinding2.firstColumnTab.setBackground(null);
                DashboardBinding dashboardBinding3 = fragment.binding;
                Intrinsics.checkNotNull(dashboardBinding3);
                dashboardBinding3.firstColumnTab.setTextColor(fragment.getResources().getColor(R.color.text_black_1));
                DashboardBinding dashboardBinding4 = fragment.binding;
                Intrinsics.checkNotNull(dashboardBinding4);
                dashboardBinding4.firstColumnTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                DashboardBinding dashboardBinding5 = fragment.binding;
                Intrinsics.checkNotNull(dashboardBinding5);
                dashboardBinding5.secondColumnTab.setBackground(null);
                DashboardBinding dashboardBinding6 = fragment.binding;
                Intrinsics.checkNotNull(dashboardBinding6);
                dashboardBinding6.secondColumnTab.setTextColor(fragment.getResources().getColor(R.color.text_black_1));
                DashboardBinding dashboardBinding7 = fragment.binding;
                Intrinsics.checkNotNull(dashboardBinding7);
                dashboardBinding7.secondColumnTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                DashboardBinding dashboardBinding8 = fragment.binding;
                Intrinsics.checkNotNull(dashboardBinding8);
                dashboardBinding8.thirdColumnTab.setBackground(null);
                DashboardBinding dashboardBinding9 = fragment.binding;
                Intrinsics.checkNotNull(dashboardBinding9);
                dashboardBinding9.thirdColumnTab.setTextColor(fragment.getResources().getColor(R.color.text_black_1));
                DashboardBinding dashboardBinding10 = fragment.binding;
                Intrinsics.checkNotNull(dashboardBinding10);
                dashboardBinding10.thirdColumnTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                DashboardBinding dashboardBinding11 = fragment.binding;
                Intrinsics.checkNotNull(dashboardBinding11);
                // The fourth tab gets the selected look: egg-shaped background, green text and a
                // left-side egg icon.
                dashboardBinding11.fourthColumnTab.setBackground(fragment.getResources().getDrawable(R.drawable.poultry_egg_shape_new));
                DashboardBinding dashboardBinding12 = fragment.binding;
                Intrinsics.checkNotNull(dashboardBinding12);
                dashboardBinding12.fourthColumnTab.setTextColor(fragment.getResources().getColor(R.color.poultry_green));
                DashboardBinding dashboardBinding13 = fragment.binding;
                Intrinsics.checkNotNull(dashboardBinding13);
                dashboardBinding13.fourthColumnTab.setCompoundDrawablesWithIntrinsicBounds(fragment.getResources().getDrawable(R.drawable.poultry_ic_eggs), null, null, null);
                DashboardBinding dashboardBinding14 = fragment.binding;
                Intrinsics.checkNotNull(dashboardBinding14);
                // All three sections are hidden, and the shared title is shown with the
                // hatching-eggs heading instead.
                dashboardBinding14.firstSection.setVisibility(View.GONE);
                DashboardBinding dashboardBinding15 = fragment.binding;
                Intrinsics.checkNotNull(dashboardBinding15);
                dashboardBinding15.secondSection.setVisibility(View.GONE);
                DashboardBinding dashboardBinding16 = fragment.binding;
                Intrinsics.checkNotNull(dashboardBinding16);
                dashboardBinding16.thirdSection.setVisibility(View.GONE);
                DashboardBinding dashboardBinding17 = fragment.binding;
                Intrinsics.checkNotNull(dashboardBinding17);
                dashboardBinding17.titleText.setVisibility(View.VISIBLE);
                DashboardBinding dashboardBinding18 = fragment.binding;
                Intrinsics.checkNotNull(dashboardBinding18);
                String q = fragment.getString(R.string.rates_on_hatching_eggs);
                dashboardBinding18.titleText.setText(q);
                // Weights become 1.5, 1.5, 1.5 and 3.5, so the fourth tab holds 3.5 of a total of
                // 8, that is 43.75% of the weight.
                fragment.firstColumnParams.weight = 1.5f;
                DashboardBinding dashboardBinding1935 = fragment.binding;
                Intrinsics.checkNotNull(dashboardBinding1935);
                // setLayoutParams follows each weight change because changing the field alone does
                // not request a new layout.
                dashboardBinding1935.firstColumnTab.setLayoutParams(fragment.firstColumnParams);
                fragment.secondColumnParams.weight = 1.5f;
                DashboardBinding dashboardBinding20 = fragment.binding;
                Intrinsics.checkNotNull(dashboardBinding20);
                dashboardBinding20.secondColumnTab.setLayoutParams(fragment.secondColumnParams);
                fragment.thirdColumnParams.weight = 1.5f;
                DashboardBinding dashboardBinding21 = fragment.binding;
                Intrinsics.checkNotNull(dashboardBinding21);
                dashboardBinding21.thirdColumnTab.setLayoutParams(fragment.thirdColumnParams);
                fragment.fourthColumnParams.weight = 3.5f;
                DashboardBinding dashboardBinding22 = fragment.binding;
                Intrinsics.checkNotNull(dashboardBinding22);
                dashboardBinding22.fourthColumnTab.setLayoutParams(fragment.fourthColumnParams);
                // Runs only after productType and every view change above are in place.
                fragment.refreshUi();
                return;
            }
            default:{
                    SubscriptionFragment fragment = (SubscriptionFragment)target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Skips the whole copy when the fragment is not attached to an activity, since
                    // requireContext and requireActivity would throw then.
                    if (fragment.getActivity() != null) {
                        try {
                            // ContextCompat.getSystemService can return null. In that case nothing
                            // is copied, but the toast below still appears.
                            ClipboardManager clipboardManager = androidx.core.content.ContextCompat.getSystemService(fragment.requireContext(), ClipboardManager.class);
                            Context context = fragment.requireActivity();

                            try {
                                // A failure here only logs the stack trace and leaves deviceId
                                // null. The copy still goes ahead.
                                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                            } catch (Exception exc) {
                                exc.printStackTrace();
                            }
                            ClipData devIdClip = ClipData.newPlainText("device_id", deviceId);
                            if (clipboardManager != null) {
                                clipboardManager.setPrimaryClip(devIdClip);
                            }

                            // Confirms the copy with a long toast. Any exception in this block is
                            // swallowed, so a failure shows neither a toast nor an error.
                            Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.device_id_Copied), Toast.LENGTH_LONG).show();
                        } catch (Exception ignored) {

                        }
                    }
                }
            }
        }
}
