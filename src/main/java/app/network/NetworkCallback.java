/*
 * Receives the outcome of a request: the response text on success, or a status code and message on
 * failure.
 */
package app.network;

public interface NetworkCallback {
    void onSuccess(String response);
    void onError(int code, String message);
}
