// Stands in for firebase-database's TokenProvider (R8-renamed; firebase-database is not served on
// Maven Central): where the connection gets its auth and App Check tokens.
package core;

public interface TokenFetcher {
    void fetchToken(boolean forceRefresh, TokenCallback callback);

    /** Told of each new token. */
    interface TokenListener {
        void onTokenChanged(String token);
    }
}
