// Stand-in for the PhonePe Intent SDK (phonepe.intentsdk.android.release:IntentSDK, not served on Maven Central): UPIApplicationInfo.
package com.phonepe.intent.sdk.api;

/** An installed UPI app. */
public class UPIApplicationInfo {
    private final String packageName;
    private final String applicationName;

    public UPIApplicationInfo(String packageName, String applicationName) {
        this.packageName = packageName;
        this.applicationName = applicationName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getApplicationName() {
        return applicationName;
    }
}
