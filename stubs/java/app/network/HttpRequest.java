// Stand-in for the PhonePe Intent SDK's HTTP request (R8-renamed; the SDK is not served on Maven
// Central), built by the SDK's ObjectFactory with the parameters app/network/RequestTask sets: url,
// isPost, headers, body. execute() makes the call and gives its status and body.
package app.network;

import com.phonepe.intent.sdk.core.ObjectFactoryInitializationStrategy;

import factory.ObjectFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class HttpRequest implements ObjectFactoryInitializationStrategy {
    private ObjectFactory.InitCallback params;

    @Override
    public boolean isCachingAllowed() {
        return false;
    }

    @Override
    public void init(ObjectFactory objectFactory, ObjectFactory.InitCallback initCallback) {
        this.params = initCallback;
    }

    @SuppressWarnings("unchecked")
    public NetworkClient.NetworkResponse execute() {
        NetworkClient.NetworkResponse response = new NetworkClient.NetworkResponse();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL((String) params.get("url")).openConnection();
            boolean isPost = Boolean.TRUE.equals(params.get("isPost"));
            connection.setRequestMethod(isPost ? "POST" : "GET");
            Map<String, String> headers = (Map<String, String>) params.get("headers");
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            String body = (String) params.get("body");
            if (isPost && body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            response.statusCode = connection.getResponseCode();
            response.success = response.statusCode >= 200 && response.statusCode < 300;
            InputStream in = response.success ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                in.close();
            }
            response.message = bytes.toString("UTF-8");
        } catch (IOException e) {
            response.success = false;
            response.message = e.getMessage();
        }
        return response;
    }
}
