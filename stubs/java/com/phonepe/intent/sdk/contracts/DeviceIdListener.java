// Stand-in for the PhonePe Intent SDK's DeviceIdListener (the SDK is not served on Maven Central):
// told the device id once it is known.
package com.phonepe.intent.sdk.contracts;

public interface DeviceIdListener {
    void onDeviceIdAvailable(String deviceId);
}
