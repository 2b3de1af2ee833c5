/*
 * Binds rate posts into card rows showing a formatted date and time, a state label, body text, an
 * optional base64 image with a watermark, and a VIP section. onBindViewHolder formats the date and
 * time and chooses the state label by post type. For some types it calls bindVipStatus, which
 * reads the saved login response through AppPrefs to decide between showing the VIP text or a
 * blurred placeholder with subscribe prompts. Each bind also attaches four click listeners that
 * receive the adapter and either the item or its position. The rates and activity fields must be
 * set before any row is bound.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitor.poultryexpert.ViewUtils.WhatsAppTextView;
import com.evvitor.poultryexpert.models.responseModels.LoginResponseModel;
import com.evvitor.poultryexpert.models.responseModels.RatesData;

import app.config.AppConfig;

import databinding.ItemRatesBinding;

import app.poultry.ui.RateClickListener;

import app.utils.AppPrefs;
import app.utils.CommonUtils;
import app.utils.DateUtils;

import views.ViewFinder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RatesAdapter extends RecyclerView.Adapter {
    public ArrayList<RatesData> rates;
    public RateClickListener listener;
    /**
     * Used as the Context for the locale, strings and resources, and as the source of the
     * placeholder text in bindVipStatus.
     */
    public FragmentActivity activity;

    public final class RateViewHolder extends RecyclerView.ViewHolder {
        public final ItemRatesBinding binding;

        public RateViewHolder(ItemRatesBinding itemRatesBinding) {
            super(itemRatesBinding.rootView);
            this.binding = itemRatesBinding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.rates.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RateViewHolder rateViewHolder = (RateViewHolder) viewHolder;
        RatesData ratesData = this.rates.get(i);
        // The date must be non-null; checkNotNull throws if it is missing.
        String date = ratesData.getDate();
        Intrinsics.checkNotNull(date);
        Context context = this.activity;
        Locale locale = context.getResources().getConfiguration().locale;
        Intrinsics.checkNotNullExpressionValue(locale, "locale");
        // The input pattern is parsed under Locale.US so digits parse the same on every device.
        // The output uses the device locale, so the weekday name in brackets follows the user's
        // language.
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        DateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy (EEEE)", locale);
        String formatted;
        try {
            // DateFormat.parse reads from the start of the string and ignores any text left after
            // the date, so a value with extra trailing text still parses. Only an unparseable
            // start reaches the catch.
            formatted = outputFormat.format(inputFormat.parse(date));
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
            date = formatted;
        } catch (Exception e) {
            e.printStackTrace();
            // Retry with a trailing AM/PM marker replaced by "a.m."/"p.m.".
            String normalizedDate;
            // Only a value ending exactly in uppercase "AM" or "PM" is rewritten. Its last two
            // characters are replaced, so "10:30 AM" becomes "10:30 a.m.". Any other value is
            // retried unchanged.
            if (date.length() == 0 || !date.endsWith("AM")) {
                if (date.length() == 0 || !date.endsWith("PM")) {
                    normalizedDate = date;
                } else {
                    String trimmed = date.substring(0, date.length() - 2);
                    Intrinsics.checkNotNullExpressionValue(trimmed, "substring(...)");
                    normalizedDate = trimmed.concat("p.m.");
                }
            } else {
                String trimmed = date.substring(0, date.length() - 2);
                Intrinsics.checkNotNullExpressionValue(trimmed, "substring(...)");
                normalizedDate = trimmed.concat("a.m.");
            }
            try {
                formatted = outputFormat.format(inputFormat.parse(normalizedDate));
                Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                date = formatted;
            } catch (Exception e1) {
                // When the retry also fails, date still holds the raw string from the model, and
                // that string is shown as is.
                e1.printStackTrace();
            }
        }
        String time = ratesData.getTime();
        Intrinsics.checkNotNull(time);
        // The result is used both in the date line and in tvTime.
        String displayTime = DateUtils.convertFormat(time, "HH:mm:ss", "hh:mm a");
        ItemRatesBinding itemRatesBinding = rateViewHolder.binding;
        itemRatesBinding.tvDate.setText(date + " " + displayTime);
        // Hidden first because holders are recycled; only bindVipStatus makes the VIP section
        // visible again. ADS and CHICKS rows never call it, so their VIP section always stays
        // hidden.
        itemRatesBinding.vipLayout.setVisibility(View.GONE);
        TextView textView = itemRatesBinding.tvState;
        textView.setVisibility(View.VISIBLE);
        // Types are compared ignoring case, and the branch order matters. ADS is checked first.
        // Next comes CMN, EGGCMN or state "00", which hides the label. CHICKS gets fixed text. Any
        // other type shows the state name. For example, type "cmn" with state "00" takes the
        // second branch.
        if (StringsKt.equals(ratesData.getType(), "ADS", true)) {
            textView.setText(context.getString(2131886441));
        } else if (StringsKt.equals(ratesData.getType(), "CMN", true) || StringsKt.equals(ratesData.getType(), "EGGCMN", true) || StringsKt.equals(ratesData.getState(), "00", true)) {
            textView.setVisibility(View.GONE);
            bindVipStatus(ratesData, rateViewHolder);
        } else if (StringsKt.equals(ratesData.getType(), "CHICKS", true)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(String.valueOf(context.getString(2131886490)));
        } else {
            String stateValue = ratesData.getState();
            // An empty or missing state only hides the label; the VIP section is still bound
            // below.
            if (stateValue == null || stateValue.length() == 0) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                String state = ratesData.getState();
                Intrinsics.checkNotNull(state);
                textView.setText(AppConfig.getStateName(context, state));
            }
            bindVipStatus(ratesData, rateViewHolder);
        }
        String image = ratesData.getImage();
        ImageView imageView = itemRatesBinding.imageView;
        // A null or empty image hides the view, and so does base64 text that decodes to null.
        if (image == null || image.length() == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            String image2 = ratesData.getImage();
            Intrinsics.checkNotNull(image2);
            Bitmap bitmapDecodeBase64Bitmap = CommonUtils.decodeBase64Bitmap(image2);
            if (bitmapDecodeBase64Bitmap != null) {
                imageView.setImageBitmap(bitmapDecodeBase64Bitmap);
                imageView.setVisibility(View.VISIBLE);
                // The watermark resource is decoded on every bind. The raw bitmap set above is
                // then replaced by the watermarked copy.
                Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(context.getResources(), 2131230807);
                Intrinsics.checkNotNull(bitmapDecodeResource);
                imageView.setImageBitmap(CommonUtils.watermarkBitmap(bitmapDecodeBase64Bitmap, bitmapDecodeResource));
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
        itemRatesBinding.tvData.setText(ratesData.getData());
        itemRatesBinding.tvTime.setText(displayTime);
        // The image listener gets the item itself, while the card listener gets the position. The
        // WhatsApp text listener gets only the adapter, and the subscribe listener gets 0 and the
        // adapter.
        imageView.setOnClickListener(new RatesImageClickListener(this, ratesData));
        itemRatesBinding.cardView.setOnClickListener(new ShareClickListener(this, i));
        itemRatesBinding.tvWhatsApp.setOnClickListener(new ScreenshotShareClickListener(this));
        itemRatesBinding.tvSubscribe.setOnClickListener(new RateSubscribeClickListener(0, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558547, viewGroup, false);
        // i2 is updated before each lookup, so the exception names the first view that is missing.
        // The first and last lookups are only checked for presence and are not passed to the
        // binding.
        int i2 = 2131361962;
        if (((ConstraintLayout) ViewFinder.findView(2131361962, viewInflate)) != null) {
            i2 = 2131361970;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(2131361970, viewInflate);
            if (constraintLayout != null) {
                CardView cardView = (CardView) viewInflate;
                i2 = 2131362124;
                ImageView imageView = (ImageView) ViewFinder.findView(2131362124, viewInflate);
                if (imageView != null) {
                    i2 = 2131362500;
                    TextView textView = (TextView) ViewFinder.findView(2131362500, viewInflate);
                    if (textView != null) {
                        i2 = 2131362503;
                        WhatsAppTextView whatsAppTextView = (WhatsAppTextView) ViewFinder.findView(2131362503, viewInflate);
                        if (whatsAppTextView != null) {
                            i2 = 2131362512;
                            TextView textView2 = (TextView) ViewFinder.findView(2131362512, viewInflate);
                            if (textView2 != null) {
                                i2 = 2131362529;
                                TextView textView3 = (TextView) ViewFinder.findView(2131362529, viewInflate);
                                if (textView3 != null) {
                                    i2 = 2131362572;
                                    TextView textView4 = (TextView) ViewFinder.findView(2131362572, viewInflate);
                                    if (textView4 != null) {
                                        i2 = 2131362575;
                                        TextView textView5 = (TextView) ViewFinder.findView(2131362575, viewInflate);
                                        if (textView5 != null) {
                                            i2 = 2131362593;
                                            TextView textView6 = (TextView) ViewFinder.findView(2131362593, viewInflate);
                                            if (textView6 != null) {
                                                i2 = 2131362612;
                                                WhatsAppTextView whatsAppTextView2 = (WhatsAppTextView) ViewFinder.findView(2131362612, viewInflate);
                                                if (whatsAppTextView2 != null) {
                                                    i2 = 2131362613;
                                                    if (((TextView) ViewFinder.findView(2131362613, viewInflate)) != null) {
                                                        // The CardView root is passed twice, once as the
                                                        // root and once as the card used for clicks.
                                                        return new RateViewHolder(new ItemRatesBinding(cardView, constraintLayout, cardView, imageView, textView, whatsAppTextView, textView2, textView3, textView4, textView5, textView6, whatsAppTextView2));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }

    /**
     * Does nothing visible beyond hiding the section when vipData is null or empty. The real VIP
     * text is shown only if one of two conditions holds. The first is that all of these hold: the
     * expiry parses and is not before now, the status equals "Y" case-sensitively and is not "P",
     * and the subscription name equals "BASIC+VIP" ignoring case. The second is that isFreeForAll
     * equals "Y". Otherwise a blurred placeholder and the subscribe views are shown.
     */
    public final void bindVipStatus(RatesData ratesData, RateViewHolder rateViewHolder) {
        String vipData = ratesData.getVipData();
        ItemRatesBinding itemRatesBinding = rateViewHolder.binding;
        if (vipData == null || vipData.length() == 0) {
            itemRatesBinding.vipLayout.setVisibility(View.GONE);
            return;
        }
        itemRatesBinding.vipLayout.setVisibility(View.VISIBLE);
        LoginResponseModel loginResponse = AppPrefs.getLoginResponse();
        // A saved login response with a non-null expiry is required; checkNotNull throws
        // otherwise.
        Intrinsics.checkNotNull(loginResponse);
        String subscriptionExpiry = loginResponse.getSubscriptionExpiry();
        Intrinsics.checkNotNull(subscriptionExpiry);
        Date dateParseDate = DateUtils.parseDate(subscriptionExpiry);
        Date date = new Date();
        // Breaking out of this labelled block skips the free-for-all test and the blur path, and
        // goes straight to the unblurred text below it.
        accessCheck:
        {
            // A null parse result counts as expired. An expiry equal to the current instant still
            // counts as active, because before() is strict.
            if (dateParseDate != null && !dateParseDate.before(date)) {
                LoginResponseModel loginResponse2 = AppPrefs.getLoginResponse();
                if (StringsKt.equals(loginResponse2 != null ? loginResponse2.getSubscriptionStatus() : null, "Y", false)) {
                    LoginResponseModel loginResponse3 = AppPrefs.getLoginResponse();
                    if (!StringsKt.equals(loginResponse3 != null ? loginResponse3.getSubscriptionStatus() : null, "P", true)) {
                        LoginResponseModel loginResponse4 = AppPrefs.getLoginResponse();
                        Intrinsics.checkNotNull(loginResponse4);
                        String subscriptionName = loginResponse4.getSubscriptionName();
                        if (subscriptionName != null && subscriptionName.length() != 0) {
                            LoginResponseModel loginResponse5 = AppPrefs.getLoginResponse();
                            Intrinsics.checkNotNull(loginResponse5);
                            if (StringsKt.equals(loginResponse5.getSubscriptionName(), "BASIC+VIP", true)) {
                                // Active VIP subscription: show the content unblurred.
                                break accessCheck;
                            }
                        }
                    }
                }
            }
            LoginResponseModel loginResponse6 = AppPrefs.getLoginResponse();
            // The comparison is case-sensitive, and a null response or null flag counts as not
            // free.
            if (!StringsKt.equals(loginResponse6 != null ? loginResponse6.isFreeForAll() : null, "Y", false)) {
                itemRatesBinding.tvVipContent.setText(this.activity.getText(2131886469));
                WhatsAppTextView whatsAppTextView = itemRatesBinding.tvVipContent;
                // The view is drawn on a software layer so that the blur mask filter set on its
                // paint takes effect.
                whatsAppTextView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                // The blur radius is half the text size, so text 40 pixels high gets a 20-pixel
                // blur.
                float textSize = whatsAppTextView.getTextSize() / 2;
                BlurMaskFilter blurMaskFilter = new BlurMaskFilter(textSize, BlurMaskFilter.Blur.NORMAL);
                TextPaint paint = whatsAppTextView.getPaint();
                paint.setMaskFilter(blurMaskFilter);
                itemRatesBinding.tvSubscribe.setVisibility(View.VISIBLE);
                itemRatesBinding.tvSubscribeInfo.setVisibility(View.VISIBLE);
                return;
            }
        }
        // This is reached either through the break above or when the free-for-all flag is "Y";
        // both cases hide the subscribe prompts.
        itemRatesBinding.tvVipContent.setText(ratesData.getVipData());
        itemRatesBinding.tvSubscribe.setVisibility(View.GONE);
        itemRatesBinding.tvSubscribeInfo.setVisibility(View.GONE);
    }
}
