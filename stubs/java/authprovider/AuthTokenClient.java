// Stands in for firebase-auth's InternalAuthProvider (R8-renamed; firebase-auth is not served on
// Maven Central): the signed-in user's access token and its changes.
package authprovider;

import authresult.AuthTokenResult;

import com.google.android.gms.tasks.Task;

public interface AuthTokenClient {
    Task<AuthTokenResult> requestToken(boolean forceRefresh);

    void addTokenListener(TokenUpdateListener listener);
}
