// Stands in for firebase-auth's IdTokenListener (R8-renamed; firebase-auth is not served on
// Maven Central).
package authprovider;

import authtoken.TokenUpdate;

public interface TokenUpdateListener {
    void onTokenUpdate(TokenUpdate update);
}
