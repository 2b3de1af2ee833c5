/*
 * Shows subscription plans two per row: row n holds primaryPlans[n] in its first card and
 * secondaryPlans[n] in its second card, and there are as many rows as the longer list has entries.
 * Each card gets a title of type and duration, a price from setPriceText, and a background from
 * applyBackground that reflects selection and plan status. Taps go to PrimaryPlanClickListener or
 * SecondaryPlanClickListener. These either update the selection through selectionHelper and
 * refresh the adapter, or fall back to showSubscriptionDialog, which describes the user's current
 * subscription. hostFragment, both plan lists and selectionHelper are public fields set by the
 * caller.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitor.poultryexpert.models.responseModels.LoginResponseModel;
import com.evvitor.poultryexpert.models.responseModels.SubscriptionPlansDetails;

import databinding.PlanItemBinding;

import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.poultry.ui.PlanSelectionState;

import app.utils.AppPrefs;
import app.utils.CommonUtils;
import app.utils.DateUtils;
import app.utils.DialogHelper;
import app.utils.StringUtils;

import views.ViewFinder;

public final class PlanPickerAdapter extends RecyclerView.Adapter {
    /**
     * Supplies the resources for backgrounds and the strings for the dialog, so it must be set
     * before binding.
     */
    public FragmentActivity hostFragment;
    public ArrayList<SubscriptionPlansDetails> primaryPlans;
    public ArrayList<SubscriptionPlansDetails> secondaryPlans;
    /**
     * The click listeners read this with checkNotNull, so a tap on a plan with status "Y" throws
     * if it was never set.
     */
    public PlanSelectionState selectionHelper;

    /**
     * Chooses between an offer display and a plain price, and the offer rate counts only when it
     * is non-empty. For example, rate "500", offer "400" and isOfferAvailed "N" give 400 < 500, so
     * both strings go to buildPriceSpannable. With isOfferAvailed "Y", or with no offer rate, only
     * "500" is formatted.
     */
    public static void setPriceText(SubscriptionPlansDetails planDetails, TextView priceView) {
        int rate = StringUtils.parseIntSafe(planDetails.getRate());
        String offerRate = planDetails.getOfferRate();
        int effectiveRate = offerRate != null && offerRate.length() != 0 ? StringUtils.parseIntSafe(planDetails.getOfferRate()) : StringUtils.parseIntSafe(planDetails.getRate());
        if (StringUtils.areEqual(planDetails.isOfferAvailed(), "N") && effectiveRate < rate) {
            priceView.setText(CommonUtils.buildPriceSpannable(planDetails.getRate(), planDetails.getOfferRate()));
        } else {
            Format currencyInstance = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
            // This branch parses the rate with Integer.parseInt, which throws
            // NumberFormatException for non-numeric text; checkNotNull throws for a null rate.
            String planRate = planDetails.getRate();
            Intrinsics.checkNotNull(planRate);
            String formatted = currencyInstance.format(Integer.valueOf(Integer.parseInt(planRate)));
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
            // drops the decimal part of the formatted amount
            priceView.setText(StringsKt.substringBefore(formatted, ".", formatted));
        }
    }

    /**
     * Row count is the longer list's size: 3 primary and 5 secondary plans give 5 rows, and the
     * last two show only the second card.
     */
    @Override
    public final int getItemCount() {
        if (this.primaryPlans.size() > this.secondaryPlans.size()) {
            return this.primaryPlans.size();
        }
        return this.secondaryPlans.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        PlanViewHolder planViewHolder = (PlanViewHolder) holder;
        int primarySize = this.primaryPlans.size();
        PlanItemBinding binding = planViewHolder.binding;
        // Rows past a list's end hide that card with INVISIBLE rather than GONE, so the card
        // still takes up its space and the other card keeps its column.
        if (primarySize > n) {
            binding.primaryCard.setVisibility(View.VISIBLE);
            ConstraintLayout primaryLayout = binding.primaryLayout;
            SubscriptionPlansDetails primaryPlan = this.primaryPlans.get(n);
            Intrinsics.checkNotNullExpressionValue(primaryPlan, "get(...)");
            this.applyBackground(primaryLayout, primaryPlan);
            // Title joins type and duration, so type "Gold" with duration 30 reads "Gold (30
            // days)".
            String title = this.primaryPlans.get(n).getSubscriptionType() + " (" + this.primaryPlans.get(n).getDuration() + " days)";
            binding.primaryTitle.setText(title);
            SubscriptionPlansDetails pricePlan = this.primaryPlans.get(n);
            Intrinsics.checkNotNullExpressionValue(pricePlan, "get(...)");
            PlanPickerAdapter.setPriceText(pricePlan, binding.primaryPrice);
        } else {
            binding.primaryCard.setVisibility(View.INVISIBLE);
        }
        if (this.secondaryPlans.size() > n) {
            binding.secondaryCard.setVisibility(View.VISIBLE);
            ConstraintLayout secondaryLayout = binding.secondaryLayout;
            SubscriptionPlansDetails secondaryPlan = this.secondaryPlans.get(n);
            Intrinsics.checkNotNullExpressionValue(secondaryPlan, "get(...)");
            this.applyBackground(secondaryLayout, secondaryPlan);
            String title = this.secondaryPlans.get(n).getSubscriptionType() + " (" + this.secondaryPlans.get(n).getDuration() + " days)";
            binding.secondaryTitle.setText(title);
            SubscriptionPlansDetails pricePlan = this.secondaryPlans.get(n);
            Intrinsics.checkNotNullExpressionValue(pricePlan, "get(...)");
            PlanPickerAdapter.setPriceText(pricePlan, binding.secondaryPrice);
        } else {
            binding.secondaryCard.setVisibility(View.INVISIBLE);
        }
        // Listeners go on both cards even when one is hidden, and each carries this row index into
        // its own list.
        binding.primaryCard.setOnClickListener(new PrimaryPlanClickListener(this, n));
        SecondaryPlanClickListener secondaryPlanClickListener = new SecondaryPlanClickListener(this, n);
        binding.secondaryCard.setOnClickListener(secondaryPlanClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated unattached because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558538, viewGroup, false);
        // missingId is moved to each id just before that id is looked up, so the exception below
        // names the first of the eight views the layout lacks.
        int missingId = 2131361963;
        ConstraintLayout primaryLayout = (ConstraintLayout) ViewFinder.findChildViewById(2131361963, view);
        if (primaryLayout != null) {
            missingId = 2131361971;
            ConstraintLayout secondaryLayout = (ConstraintLayout) ViewFinder.findChildViewById(2131361971, view);
            if (secondaryLayout != null) {
                missingId = 2131361998;
                CardView primaryCard = (CardView) ViewFinder.findChildViewById(2131361998, view);
                if (primaryCard != null) {
                    missingId = 2131362003;
                    CardView secondaryCard = (CardView) ViewFinder.findChildViewById(2131362003, view);
                    if (secondaryCard != null) {
                        missingId = 2131362496;
                        TextView primaryPrice = (TextView) ViewFinder.findChildViewById(2131362496, view);
                        if (primaryPrice != null) {
                            missingId = 2131362497;
                            TextView primaryTitle = (TextView) ViewFinder.findChildViewById(2131362497, view);
                            if (primaryTitle != null) {
                                missingId = 2131362614;
                                TextView secondaryPrice = (TextView) ViewFinder.findChildViewById(2131362614, view);
                                if (secondaryPrice != null) {
                                    missingId = 2131362615;
                                    TextView secondaryTitle = (TextView) ViewFinder.findChildViewById(2131362615, view);
                                    if (secondaryTitle != null) {
                                        // The root is cast to LinearLayout, so a layout with any
                                        // other root type throws ClassCastException here.
                                        PlanItemBinding planItemBinding = new PlanItemBinding((LinearLayout) view, primaryLayout, secondaryLayout, primaryCard, secondaryCard, primaryPrice,
                                                primaryTitle, secondaryPrice, secondaryTitle);
                                        return new PlanViewHolder(planItemBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Picks one of three drawables, and a selected plan gets the first. An unselected plan whose
     * status is "N" in any case gets the second. Anything else, including a null or empty status,
     * gets the third.
     */
    public final void applyBackground(ConstraintLayout layout, SubscriptionPlansDetails plan) {
        boolean isSelected = plan.getIsselected();
        Context hostFragment = this.hostFragment;
        if (isSelected) {
            layout.setBackground(hostFragment.getResources().getDrawable(2131230980));
        } else {
            String status = plan.getStatus();
            if (status != null && status.length() != 0 && status.equalsIgnoreCase("N")) {
                layout.setBackground(hostFragment.getResources().getDrawable(2131230979));
            } else {
                layout.setBackground(hostFragment.getResources().getDrawable(2131231021));
            }
        }
    }

    /**
     * Reads the login response saved in AppPrefs, which must exist or checkNotNull throws. The
     * message depends on whether the subscription is active and on its name.
     */
    public final void showSubscriptionDialog() {
        LoginResponseModel loginResponse = AppPrefs.getLoginResponse();
        Intrinsics.checkNotNull(loginResponse);
        String subscriptionExpiry = loginResponse.getSubscriptionExpiry();
        // 0 while the stored subscription is still running, 1 otherwise
        int noActiveSubscription;
        // A missing or empty expiry, an expiry that DateUtils returns as null, or one not after
        // now all count as no active subscription.
        if (subscriptionExpiry != null && subscriptionExpiry.length() != 0) {
            LoginResponseModel expiryResponse = AppPrefs.getLoginResponse();
            Intrinsics.checkNotNull(expiryResponse);
            String subscriptionExpiry2 = expiryResponse.getSubscriptionExpiry();
            Intrinsics.checkNotNull(subscriptionExpiry2);
            Date expiryDate = DateUtils.parseDate(subscriptionExpiry2);
            Date currentDate = new Date();
            if (expiryDate != null && expiryDate.after(currentDate)) {
                noActiveSubscription = 0;
            } else {
                noActiveSubscription = 1;
            }
        } else {
            noActiveSubscription = 1;
        }
        Context hostFragment2 = this.hostFragment;
        // Default message, which is kept when no subscription is active.
        String string = hostFragment2.getString(2131887219);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // For an active subscription the name is matched without regard to case: "Basic" and
        // "BASIC+VIP" each get their own message, and any other name falls back to the default. An
        // active "basic" plan therefore gets the first of the two.
        if (noActiveSubscription == 0) {
            LoginResponseModel nameResponse = AppPrefs.getLoginResponse();
            Intrinsics.checkNotNull(nameResponse);
            String subscriptionName = nameResponse.getSubscriptionName();
            if (subscriptionName != null && subscriptionName.length() != 0 && subscriptionName.equalsIgnoreCase("Basic")) {
                string = hostFragment2.getString(2131887220);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            } else {
                LoginResponseModel formatted = AppPrefs.getLoginResponse();
                Intrinsics.checkNotNull(formatted);
                String subscriptionName2 = formatted.getSubscriptionName();
                if (subscriptionName2 != null && subscriptionName2.length() != 0
                        && subscriptionName2.equalsIgnoreCase("BASIC+VIP")) {
                    string = hostFragment2.getString(2131887221);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                } else {
                    string = hostFragment2.getString(2131887219);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                }
            }
        }
        FragmentActivity message = this.hostFragment;
        // Only the message argument varies between the cases; the title, drawable, button text and
        // null last argument are fixed.
        DialogHelper.showMessageDialog(message, message.getString(2131886445), string, 2131230920, hostFragment2.getString(2131886420), null);
    }

    /**
     * Keeps the binding built in onCreateViewHolder, so each bind reuses the views already looked
     * up.
     */
    public final class PlanViewHolder extends RecyclerView.ViewHolder {
        public final PlanItemBinding binding;

        public PlanViewHolder(PlanItemBinding planItemBinding) {
            super(planItemBinding.root);
            this.binding = planItemBinding;
        }
    }
}
