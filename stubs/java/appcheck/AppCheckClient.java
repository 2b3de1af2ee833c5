// Stands in for firebase-appcheck-interop's InteropAppCheckTokenProvider (R8-renamed; not served
// on Maven Central).
package appcheck;

import appcheckresult.AppCheckResult;

import com.google.android.gms.tasks.Task;

public interface AppCheckClient {
    Task<AppCheckResult> requestToken(boolean forceRefresh);

    void addTokenListener(TokenListener listener);

    /** Told of each new App Check token. */
    interface TokenListener {
        void onTokenChanged(AppCheckResult result);
    }
}
