/*
 * Serves several roles through two untyped fields, holder and key, whose meaning depends on the
 * constructor used and the method called. Built with no arguments, it is an AES string cipher:
 * holder is the algorithm name and key the raw key bytes, and encrypt and decrypt convert between
 * UTF-8 text and Base64 ciphertext. As a task continuation, holder is an Rpc and key the request
 * bundle, which is resent when the reply is flagged. As an auth callback, key is a SignInApi and
 * holder the SignInResultCallback. As the config-sync network callback, holder is a ModelFactory
 * and key an SdkConfig whose store receives the parsed settings.
 */
package messenger;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.AuthRequestCallback;
import com.google.android.gms.internal.firebase_auth_api.AuthResponse;
import com.google.android.gms.internal.firebase_auth_api.AuthToken;
import com.google.android.gms.internal.firebase_auth_api.SignInApi;
import com.google.android.gms.internal.firebase_auth_api.SignInResponse;
import com.google.android.gms.internal.firebase_auth_api.SignInResult;
import com.google.android.gms.internal.firebase_auth_api.SignInResultCallback;
import com.google.android.gms.tasks.Task;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

import analytics.EventReporter;
import analytics.SdkLogger;
import authstatus.StatusMapper;
import kotlin.jvm.internal.Intrinsics;
import factory.ModelFactory;
import locator.ServiceLocator;
import kotlin.collections.MapsKt;
import model.ApiResponse;
import model.JsonModel;
import model.SdkConfig;
import model.SdkEvent;
import com.google.android.gms.tasks.Continuation;
import kotlin.text.Charsets;
import kotlin.Pair;

public final class StringCipher implements Continuation, AuthRequestCallback, app.network.NetworkCallback {
    /**
     * Its type depends on the role: an algorithm name, an Rpc, a SignInResultCallback or a
     * ModelFactory. Each method casts it back.
     */
    public final Object holder;
    /**
     * Its type depends on the role: key bytes, a request Bundle, a SignInApi or an SdkConfig. Each
     * method casts it back.
     */
    public final Object key;

    /**
     * Stores the API in key and the callback in holder. This is the reverse of the generic
     * constructor, which puts its first argument in holder.
     */
    public StringCipher(SignInApi authApi, SignInResultCallback callback) {
        this.key = authApi;
        this.holder = callback;
    }

    /**
     * Generic form for the remaining roles: the first argument goes to holder and the second to
     * key. A mismatched type only fails later, at the cast in the method that reads the field.
     */
    public StringCipher(Object obj, Object obj2) {
        this.holder = obj;
        this.key = obj2;
    }

    /**
     * Sets up the cipher role. Because holder is the bare name "AES", Cipher.getInstance later
     * applies the provider's default mode and padding. If no AES key generator is available, the
     * exception is printed and construction continues.
     */
    public StringCipher() {
        this.holder = "AES";
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            keyGenerator.init(256);
            keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Placeholder for the 16-byte AES key.
        this.key = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    }

    /**
     * Decodes the Base64 input with default flags, decrypts it with the algorithm in holder and
     * the key bytes in key, and reads the plaintext as UTF-8. Each checked crypto exception caught
     * below is printed and yields an empty string.
     */
    public String decrypt(String str) {
        String algorithm = (String) this.holder;
        SecretKeySpec secretKeySpec;
        try {
            byte[] keyBytes = (byte[]) this.key;
            secretKeySpec = new SecretKeySpec(keyBytes, algorithm);
        } catch (Exception e) {
            e.printStackTrace();
            secretKeySpec = null;
        }
        try {
            Cipher cipher = Cipher.getInstance(algorithm);
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, secretKeySpec);
            // Base64.decode throws IllegalArgumentException on malformed input. None of the
            // catches below handles it, so it reaches the caller.
            byte[] decode = Base64.decode(str, 0);
            byte[] doFinal = cipher.doFinal(decode);
            Intrinsics.checkNotNull(doFinal);
            return new String(doFinal, Charsets.UTF_8);
        } catch (NoSuchAlgorithmException e2) {
            e2.printStackTrace();
            return "";
        } catch (NoSuchPaddingException e3) {
            e3.printStackTrace();
            return "";
        } catch (InvalidKeyException e4) {
            e4.printStackTrace();
            return "";
        } catch (BadPaddingException e5) {
            e5.printStackTrace();
            return "";
        } catch (IllegalBlockSizeException e6) {
            e6.printStackTrace();
            return "";
        }
    }

    /**
     * Does the reverse of decrypt: the UTF-8 bytes are encrypted (mode 1 is Cipher.ENCRYPT_MODE)
     * and Base64-encoded with default flags. Checked crypto exceptions are printed and return an
     * empty string. For example, a 16-byte ciphertext becomes 24 Base64 characters, 22 data
     * characters plus two padding signs.
     */
    public String encrypt(String str) {
        String algorithm = (String) this.holder;
        SecretKeySpec secretKeySpec;
        // A null input throws here, before any crypto work is done.
        Intrinsics.checkNotNullParameter(str, "data");
        try {
            byte[] keyBytes = (byte[]) this.key;
            secretKeySpec = new SecretKeySpec(keyBytes, algorithm);
        } catch (Exception e) {
            e.printStackTrace();
            secretKeySpec = null;
        }
        try {
            Cipher cipher = Cipher.getInstance(algorithm);
            cipher.init(1, secretKeySpec);
            byte[] bytes = str.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] doFinal = cipher.doFinal(bytes);
            return Base64.encodeToString(doFinal, 0);
        } catch (NoSuchAlgorithmException e2) {
            e2.printStackTrace();
            return "";
        } catch (NoSuchPaddingException e3) {
            e3.printStackTrace();
            return "";
        } catch (InvalidKeyException e4) {
            e4.printStackTrace();
            return "";
        } catch (BadPaddingException e5) {
            e5.printStackTrace();
            return "";
        } catch (IllegalBlockSizeException e6) {
            e6.printStackTrace();
            return "";
        }
    }

    @Override
    public final Object then(Task task) {
        Rpc rpc = (Rpc) this.holder;
        if (task.isSuccessful()) {
            Bundle bundle = (Bundle) task.getResult();
            // The messenger transport is unavailable; retry the request through the other channel.
            if (bundle != null && bundle.containsKey("google.messenger")) {
                // Runnable::run runs the continuation on the completing thread. BundleContinuation
                // turns a second flagged reply into null, so the request is resent at most once.
                task = rpc.send((Bundle) this.key).onSuccessTask(Runnable::run, BundleContinuation.instance);
            }
        }
        return task;
    }

    @Override
    public final void onResponse(AuthResponse result) {
        SignInResponse authResult = (SignInResponse) result;
        // A non-empty pendingCredential stops the flow here: the callback receives a SignInResult
        // carrying it and the second-factor info, and no token is built.
        if (!TextUtils.isEmpty(authResult.pendingCredential)) {
            ((SignInResultCallback) this.holder).onResult(new SignInResult(authResult.pendingCredential, authResult.secondFactorInfo, null));
            return;
        }
        // Otherwise the reply's tokens go into an AuthToken of type "Bearer", with expiresIn boxed
        // as a Long. completeSignIn finishes the flow and also receives this object as a callback.
        AuthToken token = new AuthToken(authResult.refreshToken, authResult.idToken, Long.valueOf(authResult.expiresIn), "Bearer");
        SignInApi authApi = (SignInApi) this.key;
        Boolean extraFlag = authResult.isNewUser;
        authApi.completeSignIn((SignInResultCallback) this.holder, this, token, extraFlag, null, null, null);
    }

    /**
     * On config-sync success, reports a success event and parses the body into an ApiResponse.
     * Only when its code is exactly "SUCCESS" are the known fields of data.sdkStartupConfig copied
     * into sdkConfig.store. Each field is written only if present, so any absent key keeps its
     * previously stored value.
     */
    @Override
    public final void onSuccess(String str) {
        Intrinsics.checkNotNullParameter(str, "response");
        // A failure to report the event is only logged and never blocks the config update.
        try {
            EventReporter eventReporter = ServiceLocator.getInstance().get(EventReporter.class);
            eventReporter.send(eventReporter.createEvent("SDK_SYNC_CONFIG_SUCCESS"));
        } catch (Exception e) {
            SdkLogger.logError(e, "EventDebug", "error in send event");
        }
        SdkLogger.logDebug("checkAvailability", Intrinsics.stringPlus("onSuccess ", str));
        JsonModel apiResponse = (ApiResponse) JsonModel.fromJsonString(str, (ModelFactory) this.holder, ApiResponse.class);
        // A null parse result or a missing code leaves str3 null, which skips every write.
        String str3 = apiResponse != null ? (String) apiResponse.get("code") : null;
        if (str3 != null && str3.equals("SUCCESS")) {
            SdkLogger.logDebug("checkAvailability", Intrinsics.stringPlus("data ", (JSONObject) apiResponse.get("data")));
            JSONObject data = (JSONObject) apiResponse.get("data");
            if (data != null) {
                SdkConfig sdkConfig = (SdkConfig) this.key;
                try {
                    if (data.has("sdkStartupConfig")) {
                        JSONObject startupConfig = data.getJSONObject("sdkStartupConfig");
                        if (startupConfig.has("availabilityCheck")) {
                            JSONObject availabilityCheck = startupConfig.getJSONObject("availabilityCheck");
                            if (availabilityCheck.has("enabled")) {
                                boolean z = availabilityCheck.getBoolean("enabled");
                                sdkConfig.store.putBoolean("availability_check_enabled", z);
                            }
                            if (availabilityCheck.has("timeoutMs")) {
                                long j = availabilityCheck.getLong("timeoutMs");
                                sdkConfig.store.putLong("availability_check_timeout_ms", j);
                            }
                        }
                        if (startupConfig.has("eventBatching")) {
                            JSONObject eventBatching = startupConfig.getJSONObject("eventBatching");
                            if (eventBatching.has("enabled")) {
                                boolean z2 = eventBatching.getBoolean("enabled");
                                sdkConfig.store.putBoolean("event_batching_enabled", z2);
                            }
                            if (eventBatching.has("eventIngestionEnabled")) {
                                boolean z3 = eventBatching.getBoolean("eventIngestionEnabled");
                                sdkConfig.store.putBoolean("event_batching_event_ingestion_enabled", z3);
                            }
                            if (eventBatching.has("timeoutMs")) {
                                long j2 = eventBatching.getLong("timeoutMs");
                                sdkConfig.store.putLong("event_batching_timeout_ms", j2);
                            }
                            if (eventBatching.has("delayMs")) {
                                long j3 = eventBatching.getLong("delayMs");
                                sdkConfig.store.putLong("event_batching_delay_ms", j3);
                            }
                            if (eventBatching.has("batchSize")) {
                                long j4 = eventBatching.getLong("batchSize");
                                sdkConfig.store.putLong("event_batching_batch_size", j4);
                            }
                            if (eventBatching.has("localEventSizeLimit")) {
                                long j5 = eventBatching.getLong("localEventSizeLimit");
                                sdkConfig.store.putLong("event_local_event_size_limit", j5);
                            }
                        }
                        if (startupConfig.has("validForMs")) {
                            long j6 = startupConfig.getLong("validForMs");
                            sdkConfig.store.putLong("sdk_config_valid_for_ms", j6);
                            // validForMs is stored as given and also turned into an absolute
                            // expiry based on the current clock. For example, a validForMs of
                            // 3600000 read at time T stores T + 3600000 as
                            // sdk_config_valid_till_ms.
                            long j7 = startupConfig.getLong("validForMs") + System.currentTimeMillis();
                            sdkConfig.store.putLong("sdk_config_valid_till_ms", j7);
                        }
                        if (startupConfig.has("sdk_config_is_should_show_enabled")) {
                            boolean z4 = startupConfig.getBoolean("sdk_config_is_should_show_enabled");
                            sdkConfig.store.putBoolean("sdk_config_is_should_show_enabled", z4);
                        }
                    }
                } catch (Exception e2) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("error", e2.getLocalizedMessage());
                    try {
                        ServiceLocator locator = ServiceLocator.getInstance();
                        EventReporter eventReporter = locator.get(EventReporter.class);
                        SdkEvent event = eventReporter.createEvent("SDK_SYNC_CONFIG_STORE_FAILED");
                        // The map holds one entry, "error", mapped to the exception's localized
                        // message. Note that event.put takes the value first and the key second.
                        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                            String str4 = (String) entry.getKey();
                            Object value = entry.getValue();
                            event.put(value, str4);
                        }
                        eventReporter.send(event);
                    } catch (Exception e3) {
                        SdkLogger.logError(e3, "EventDebug", "error in send event");
                    }
                    SdkLogger.logError(e2, "IntentSDKConfig", e2.getMessage());
                }
            }
        }
    }

    @Override
    public final void onFailure(String str) {
        Status status = StatusMapper.fromError(str);
        ((SignInResultCallback) this.holder).onFailure(status);
    }

    @Override
    public final void onError(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "error");
        SdkConfig sdkConfig = (SdkConfig) this.key;
        // With no stored window, the default of 0 sets the expiry to the current time. With a
        // window of 60000 at time T, the expiry becomes T + 60000.
        long j = sdkConfig.store.getPreferences().getLong("sdk_config_valid_for_ms", 0L);
        long currentTimeMillis = System.currentTimeMillis() + j;
        sdkConfig.store.putLong("sdk_config_valid_till_ms", currentTimeMillis);
        SdkLogger.logDebug("checkAvailability", Intrinsics.stringPlus("onFailure ", str));
        Pair[] pairs = new Pair[5];
        SdkConfig sdkConfig2 = (SdkConfig) this.key;
        // Subtracting the window from the expiry just written gives back the time read above. That
        // value is equal to or slightly earlier than currentTimeStr, which is read afterwards.
        Date date = new Date(sdkConfig2.store.getPreferences().getLong("sdk_config_valid_till_ms", 0L) - sdkConfig2.store.getPreferences().getLong("sdk_config_valid_for_ms", 0L));
        Date date2 = new Date(System.currentTimeMillis());
        SdkConfig sdkConfig3 = (SdkConfig) this.key;
        Date date3 = new Date(sdkConfig3.store.getPreferences().getLong("sdk_config_valid_till_ms", 0L));
        pairs[0] = new Pair<>("responseCode", Integer.valueOf(i));
        pairs[1] = new Pair<>("error", str);
        pairs[2] = new Pair<>("currentTimeStr", date2);
        pairs[3] = new Pair<>("expiresAtStr", date3);
        pairs[4] = new Pair<>("lastUpdateTimeStr", date);
        // mapCapacity sizes the map for the five pairs, so it does not need to grow.
        HashMap hashMap = new HashMap(MapsKt.mapCapacity(pairs.length));
        MapsKt.putAll(hashMap, pairs);
        try {
            ServiceLocator locator = ServiceLocator.getInstance();
            EventReporter eventReporter = locator.get(EventReporter.class);
            SdkEvent event = eventReporter.createEvent("SDK_SYNC_CONFIG_FAILED");
            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                String str3 = (String) entry.getKey();
                Object value = entry.getValue();
                // As above, the value is passed before the key.
                event.put(value, str3);
            }
            eventReporter.send(event);
        } catch (Exception e) {
            SdkLogger.logError(e, "EventDebug", "error in send event");
        }
    }

    /**
     * Decodes Base64 with default flags and reads the bytes as UTF-8, with no decryption.
     * Malformed input throws IllegalArgumentException from Base64.decode.
     */
    public static String decodeBase64(String str) {
        byte[] decode = Base64.decode(str, 0);
        Intrinsics.checkNotNull(decode);
        return new String(decode, Charsets.UTF_8);
    }
}
