package app.api.callbacks;

import android.content.Context;

import com.google.gson.GsonBuilder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients. Every caller passes the base URL it decrypted from its hidden string
 * resource; one Retrofit instance is kept per base URL and all share one OkHttpClient.
 */
public final class ApiClientFactory {

    /**
     * Holds no state; everything lives in static fields.
     */
    public static final ApiClientFactory INSTANCE = new ApiClientFactory();

    private static final long TIMEOUT_SECONDS = 60L;

    /**
     * volatile with the synchronized builder gives every thread the one fully built client.
     */
    private static volatile OkHttpClient httpClient;

    // Retrofit instances by base URL
    private static final Map<String, Retrofit> callCache = new ConcurrentHashMap<>();

    private ApiClientFactory() {
    }

    public static ApiClientFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Builds the shared OkHttpClient on first use and returns it.
     */
    public static synchronized OkHttpClient ensureInitialized() {
        // The first caller builds the client; every later call returns that same instance.
        if (httpClient == null) {
            // These 60-second connect, read and write timeouts apply to every Retrofit built here.
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();
        }
        return httpClient;
    }

    public static OkHttpClient getClient() {
        return ensureInitialized();
    }

    public static OkHttpClient getClientInstance() {
        return ensureInitialized();
    }

    public static Map<String, Retrofit> getCallCache() {
        // Called only so the client exists; the map does not depend on it.
        ensureInitialized();
        return callCache;
    }

    /**
     * Returns the Retrofit instance for baseUrl (which must end with "/"), building it on first use.
     */
    public static Retrofit create(Context context, String baseUrl) {
        // Two threads missing at once may each build an instance; the last put stays cached, and
        // both use the same OkHttpClient.
        Retrofit retrofit = callCache.get(baseUrl);
        if (retrofit == null) {
            // Retrofit's builder throws IllegalArgumentException when baseUrl does not end with
            // "/". Lenient Gson also accepts JSON that strict parsing rejects.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(ensureInitialized())
                    // Replies are handled on the main thread, as the callbacks touch views.
                    .callbackExecutor(command -> new android.os.Handler(android.os.Looper.getMainLooper()).post(command))
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                    .build();
            callCache.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    /**
     * getClient, build, buildRetrofit and getRetrofit all return the same cached instance as
     * create.
     */
    public static Retrofit getClient(Context context, String baseUrl) {
        return create(context, baseUrl);
    }

    public static Retrofit build(Context context, String baseUrl) {
        return create(context, baseUrl);
    }

    public static Retrofit buildRetrofit(Context context, String baseUrl) {
        return create(context, baseUrl);
    }

    public static Retrofit getRetrofit(Context context, String baseUrl) {
        return create(context, baseUrl);
    }
}
