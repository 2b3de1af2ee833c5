package app.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.util.Base64;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import app.poultry.ui.MainFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.activities.PreLoginActivity;
import com.evvitor.poultryexpert.activities.SplashActivity;
import com.evvitor.poultryexpert.models.TranslationResponse;
import com.evvitor.poultryexpert.models.responseModels.LoginResponseModel;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.util.Locale;

import kotlin.jvm.internal.Ref;

/**
 * Static helpers shared by the screens: the one progress dialog, logout, the subscription alert,
 * image loading/decoding/saving/sharing, prices, the app language and rate-text translation.
 */
public final class CommonUtils {
    /** The progress dialog from the last showProgressDialog; callbacks dismiss it when done. */
    public static AppCompatDialog progressDialog;

    private CommonUtils() {
    }

    /** Shows a non-cancelable spinner over the activity, replacing any earlier one. */
    public static void showProgressDialog(Activity activity) {
        // A dialog shown over a finishing activity can fail on its window token, so nothing
        // happens and progressDialog keeps its previous value.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Only one spinner is kept: an earlier one still showing is dismissed, or it would stay on
        // screen with no reference left to close it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        AppCompatDialog dialog = new AppCompatDialog(activity);
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(activity));
        // Not cancelable, so back and outside touches do not remove it; only a dismiss call does.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            // A transparent window background shows just the spinner, without the dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        progressDialog = dialog;
        dialog.show();
    }

    /**
     * Ends the session: clears the LoggedIn flag and opens the pre-login main screen as a new
     * task, so back cannot return to the logged-in screens.
     */
    public static void logout(Activity activity) {
        if (activity == null) {
            return;
        }
        AppPrefs.init(activity);
        // Only the LoggedIn flag is cleared here; other stored prefs stay as they are.
        AppPrefs.putBoolean("LoggedIn", false);
        // Dismissed here because the activity it belongs to is about to finish.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Intent intent = new Intent(activity, PreLoginActivity.class);
        intent.putExtra("flowIdentifier", MainFragment.TAG);
        // CLEAR_TASK removes every existing activity of the task, which is what keeps back from
        // reaching the logged-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Tells the user that the feature needs the given plan. Confirming switches the home screen to
     * the subscription tab, except when the user is on free-for-all access, where that tab does
     * not exist and the dialog only closes.
     */
    public static void showSubscriptionAlert(FragmentActivity activity, String planName) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        LoginResponseModel model = AppPrefs.getLoginResponse();
        // Only exactly "Y" counts as free-for-all; a missing login response counts as not
        // free-for-all.
        String freeForAll = model != null ? model.isFreeForAll() : null;
        // The title is handed to BottomNavSelectAction in a Ref; apart from the activity it is
        // that action's only input.
        Ref.ObjectRef<String> titleRef = new Ref.ObjectRef<>();
        titleRef.element = "Y".equals(freeForAll)
                ? activity.getString(R.string.move_to_proposal)
                : activity.getString(R.string.title_subscription);
        String message = activity.getString(R.string.alert_subscription_text)
                + (planName != null && planName.length() != 0 ? " (" + planName + ")" : "");
        DialogHelper.showMessageDialog(activity, titleRef.element, message, R.drawable.alert,
                activity.getString(R.string.go_to_subscription), new BottomNavSelectAction(titleRef, activity));
    }

    /** The device's ANDROID_ID, sent as the device id of every request. */
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Never null: a missing ANDROID_ID becomes an empty string.
        return id != null ? id : "";
    }

    /**
     * Integer amounts only, with fraction digits off so no ".00" is appended; 500 gives "₹500".
     */
    private static String formatRupees(int amount) {
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
        format.setMaximumFractionDigits(0);
        return format.format(amount);
    }

    /**
     * The regular rate struck through, followed by the offer rate, e.g. "~~₹500~~ ₹400". When the
     * offer is missing or not cheaper, only the rate is shown.
     */
    public static CharSequence buildPriceSpannable(String rate, String offerRate) {
        int rateValue = StringUtils.parseIntSafe(rate);
        // A missing offer falls back to the rate itself, which leads to the plain-rate branch.
        int offerValue = offerRate != null && offerRate.length() != 0 ? StringUtils.parseIntSafe(offerRate) : rateValue;
        // An offer equal to or above the rate is no discount: rate 500 with offer 500 shows only
        // "₹500".
        if (offerValue >= rateValue) {
            return formatRupees(rateValue);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String regular = formatRupees(rateValue);
        builder.append(regular);
        // EXCLUSIVE_EXCLUSIVE keeps the strike on the regular price, so text appended after it is
        // not struck.
        builder.setSpan(new StrikethroughSpan(), 0, regular.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(" ").append(formatRupees(offerValue));
        return builder;
    }

    /** A bitmap from Base64 text (an optional "data:...;base64," prefix is skipped); null if it does not decode. */
    public static Bitmap decodeBase64Bitmap(String base64) {
        if (base64 == null || base64.length() == 0) {
            return null;
        }
        try {
            String data = base64;
            // Only the text after "base64," is decoded, so a data URI works as well as bare
            // Base64.
            int comma = data.indexOf("base64,");
            if (comma >= 0) {
                data = data.substring(comma + "base64,".length());
            }
            // Malformed Base64 throws IllegalArgumentException, caught below; bytes that are not
            // an image make decodeByteArray return null instead.
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A copy of original with the watermark drawn half-transparent in its centre, scaled to a
     * third of the original's width.
     */
    public static Bitmap watermarkBitmap(Bitmap original, Bitmap watermark) {
        // A mutable ARGB_8888 copy, because a Canvas can only draw into a mutable bitmap; the
        // original is left untouched, even with no watermark.
        Bitmap result = original.copy(Bitmap.Config.ARGB_8888, true);
        if (watermark == null) {
            return result;
        }
        Canvas canvas = new Canvas(result);
        // A 900×600 image with a 200×100 watermark gives a 300×150 mark drawn at (300, 225). The
        // max(1, …) guards keep createScaledBitmap from a zero size and the height from dividing
        // by zero.
        int width = Math.max(1, result.getWidth() / 3);
        int height = Math.max(1, watermark.getHeight() * width / Math.max(1, watermark.getWidth()));
        Bitmap scaled = Bitmap.createScaledBitmap(watermark, width, height, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // Alpha 96 of 255, about 38% opacity.
        paint.setAlpha(96);
        canvas.drawBitmap(scaled, (result.getWidth() - width) / 2f, (result.getHeight() - height) / 2f, paint);
        return result;
    }

    /** Loads an image URL into the view with a cross-fade. */
    public static void loadImageWithCrossFade(Activity activity, String url, ImageView imageView) {
        // Glide.with throws for a destroyed activity, so finishing or destroyed activities are
        // skipped.
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || imageView == null) {
            return;
        }
        Glide.with(activity).load(url).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    /** Loads a remote logo (such as a bank's) into the view; the view is left empty on failure. */
    public static void loadAuthenticatedImage(Activity activity, String url, ImageView imageView) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || imageView == null) {
            return;
        }
        Glide.with(activity).load(url).into(imageView);
    }

    /** Saves the bitmap as a PNG named fileName in the Pictures collection, from any thread; the callers tell the user. */
    public static void saveBitmapToGallery(Activity activity, Bitmap bitmap, String fileName) {
        // activity must not be null. Toasts go through runOnUiThread because this may run off the
        // main thread.
        if (bitmap == null) {
            activity.runOnUiThread(() -> Toast.makeText(activity, activity.getString(R.string.error_sharing_image), Toast.LENGTH_LONG).show());
            return;
        }
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName + ".png");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            // RELATIVE_PATH exists only from API 29; below that the image goes to the collection's
            // default folder.
            if (Build.VERSION.SDK_INT >= 29) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/PoultryExpert");
            }
            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // A null entry or stream becomes an exception so it reaches the same toast as other
            // failures.
            if (uri == null) {
                throw new IllegalStateException("no media store entry");
            }
            try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
                if (out == null) {
                    throw new IllegalStateException("no output stream");
                }
                // PNG is lossless, so the quality value is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(() -> Toast.makeText(activity, activity.getString(R.string.error_sharing_image), Toast.LENGTH_LONG).show());
        }
    }

    /** Shares the bitmap as a PNG through the app's FileProvider (cache/images). */
    public static void shareBitmap(Activity activity, Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            activity.runOnUiThread(() -> Toast.makeText(activity, activity.getString(R.string.error_sharing_image), Toast.LENGTH_LONG).show());
            return;
        }
        try {
            File dir = new File(activity.getCacheDir(), "images");
            // The folder is an error only when it is still missing after mkdirs fails.
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IllegalStateException("cannot create " + dir);
            }
            // A file of the same name from an earlier share is overwritten.
            File file = new File(dir, fileName + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The authority must match the declared provider (package name plus ".fileprovider"),
            // with cache/images among its paths, or getUriForFile throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // The receiving app can read the content URI only with this grant.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(intent, null));
        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(() -> Toast.makeText(activity, activity.getString(R.string.error_sharing_image), Toast.LENGTH_LONG).show());
        }
    }

    /** Opens WhatsApp with the text ready to send; a toast tells when WhatsApp is not installed. */
    public static void shareViaWhatsApp(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Restricting to the WhatsApp package makes startActivity throw ActivityNotFoundException
        // when it is not installed, caught below.
        intent.setPackage("com.whatsapp");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, activity.getString(R.string.whatsapp_not_installed), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Applies the language code (en, hi, ta, kn) to the app's resources. Called from any screen
     * other than the splash, it then restarts the app from the splash so every screen is rebuilt
     * in the new language.
     */
    public static void setAppLanguage(Context context, String languageCode, Resources resources) {
        // A null or empty code falls back to English.
        String code = languageCode == null || languageCode.length() == 0 ? "en" : languageCode;
        Locale locale = new Locale(code);
        // The default locale changes too, so locale-dependent formatting elsewhere follows the new
        // language.
        Locale.setDefault(locale);
        // A copy of the current configuration, so only the locale differs.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        Resources appResources = context.getApplicationContext().getResources();
        // The application's resources are updated as well when they differ, so text loaded through
        // the application context changes language too.
        if (appResources != resources) {
            appResources.updateConfiguration(configuration, appResources.getDisplayMetrics());
        }
        // A splash caller is not restarted, since the splash is where the restart would lead
        // anyway.
        if (context instanceof Activity && !(context instanceof SplashActivity)) {
            Activity activity = (Activity) context;
            Intent intent = new Intent(activity, SplashActivity.class);
            // The whole task is cleared so no screen built in the old language remains.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    /**
     * Translates English rate text into the chosen app language (pref SL) through the
     * translation service (base URL in R.string.translation_api_url, MyMemory-style
     * "get?q=&langpair=en|xx" returning responseData.translatedText). English, empty text or any
     * failure gives the text unchanged. Blocking: call it off the main thread.
     */
    public static String translateText(Context context, String text) {
        // Null or blank text comes back as given, with no request made.
        if (text == null || text.trim().length() == 0) {
            return text;
        }
        AppPrefs.init(context);
        String language = AppPrefs.getPref("SL");
        // No request for English or when no language has been chosen.
        if (language == null || language.length() == 0 || language.equalsIgnoreCase("en")) {
            return text;
        }
        HttpURLConnection connection = null;
        try {
            String base = context.getString(R.string.translation_api_url);
            // Both parts are URL-encoded; "en|hi" becomes "en%7Chi".
            String query = "get?q=" + URLEncoder.encode(text, "UTF-8")
                    + "&langpair=" + URLEncoder.encode("en|" + language, "UTF-8");
            // base is used as given, so it must end with "/" for "get?..." to follow it correctly.
            connection = (HttpURLConnection) new URL(base + query).openConnection();
            // Connect and read each give up after 10 seconds, and the timeout then returns the
            // text unchanged.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != 200) {
                return text;
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                TranslationResponse response = new Gson().fromJson(reader, TranslationResponse.class);
                if (response == null || response.getResponseData() == null) {
                    return text;
                }
                String translated = response.getResponseData().getTranslatedText();
                // An empty translation is treated like a failure.
                return translated == null || translated.length() == 0 ? text : translated;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return text;
        } finally {
            // Runs on every path, early returns included.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
