/*
 * Builds the four Feature entries, each a name and a version, that SmsRetrieverGmsClient reports.
 * ALL_FEATURES lists autofill, browser, retrieve and consent in that order, and the last two are
 * also exposed singly.
 */
package sms.retriever;

import com.google.android.gms.common.Feature;

public final class SmsFeatures {
    public static final Feature[] ALL_FEATURES;
    public static final Feature USER_CONSENT_FEATURE;
    public static final Feature SMS_RETRIEVE_FEATURE;

    static {
        Feature smsAutofill = new Feature("sms_code_autofill", 2L);
        Feature smsBrowser = new Feature("sms_code_browser", 2L);
        SMS_RETRIEVE_FEATURE = new Feature("sms_retrieve", 1L);
        USER_CONSENT_FEATURE = new Feature("user_consent", 3L);
        Feature[] allFeatures = new Feature[]{smsAutofill, smsBrowser, SMS_RETRIEVE_FEATURE, USER_CONSENT_FEATURE};
        ALL_FEATURES = allFeatures;
    }

}
