/*
 * Runs one HTTP request off the main thread and reports the result to a NetworkCallback.
 * doInBackground copies the request settings into a parameter object from the client's container,
 * has the container build an HttpRequest from it, and returns that request's response. AsyncTask
 * then passes the response to onPostExecute on the main thread.
 */
package app.network;

import android.os.AsyncTask;

import java.util.HashMap;
import java.util.Map;

import factory.ObjectFactory;

public final class RequestTask extends AsyncTask<Void, Void, NetworkClient.NetworkResponse> {
    public final boolean useCache;
    public final NetworkCallback callback;
    public final String body;
    public final String url;
    public final Map<String, String> headers;
    public final boolean isPost;
    public final NetworkClient client;

    public RequestTask(
            NetworkClient client,
            String url,
            boolean isPost,
            boolean useCache,
            Map<String, String> headers,
            String body,
            NetworkCallback callback) {
        this.client = client;
        this.url = url;
        this.isPost = isPost;
        this.useCache = useCache;
        this.headers = headers;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public NetworkClient.NetworkResponse doInBackground(Void... voids) {
        ObjectFactory container = client.container;
        // If no headers were given, an empty map is used, so the parameters never hold null
        // headers.
        Map<String, String> headers = this.headers != null ? this.headers : new HashMap<>();
        ObjectFactory.InitCallback params = container.getService(ObjectFactory.InitCallback.class);
        params.put("url", url);
        params.put("isPost", isPost);
        params.put("useCache", useCache);
        // defaultCache is always false, whatever useCache says.
        params.put("defaultCache", false);
        params.put("headers", headers);
        params.put("body", body);
        HttpRequest task = container.create(HttpRequest.class, params);
        return task.execute();
    }

    @Override
    public void onPostExecute(NetworkClient.NetworkResponse result) {
        NetworkCallback cb = callback;
        // If there is no callback, the response is discarded.
        if (cb != null) {
            if (result.success) {
                cb.onSuccess(result.message);
            } else {
                cb.onError(result.statusCode, result.message);
            }
        }
    }
}
