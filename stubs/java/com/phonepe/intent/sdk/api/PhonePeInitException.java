// Stand-in for the PhonePe Intent SDK (phonepe.intentsdk.android.release:IntentSDK, not served on Maven Central): PhonePeInitException.
package com.phonepe.intent.sdk.api;

/** Thrown when the SDK is used before it is ready. */
public class PhonePeInitException extends Exception {
    public PhonePeInitException(String message) {
        super(message);
    }
}
