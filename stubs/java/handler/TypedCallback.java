// Stand-in for the PhonePe Intent SDK's typed network callback (R8-renamed; the SDK is not served on
// Maven Central), which app/network/TypedRequestCallback hands to the network client.
package handler;

import app.network.NetworkCallback;

public interface TypedCallback extends NetworkCallback {
}
