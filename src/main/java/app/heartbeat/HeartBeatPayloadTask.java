/*
 * Builds the heartbeat payload on the controller's executor. It locks the controller, takes every
 * stored HeartBeatResult and clears storage, and writes them as JSON with one object per user
 * agent plus a version field. The JSON passes through gzip and then URL-safe Base64 into a byte
 * buffer, and the buffer's text is the task's result.
 */
package app.heartbeat;

import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartBeatPayloadTask implements Callable {
    public final HeartBeatController controller;

    public HeartBeatPayloadTask(HeartBeatController heartBeatController) {
        this.controller = heartBeatController;
    }

    // Takes the stored heartbeats and returns them as gzipped, base64-encoded JSON
    @Override
    public final Object call() throws IOException, JSONException {
        HeartBeatController heartBeatController = this.controller;
        // Same monitor as getHeartBeatCode and HeartBeatStoreTask, so no heartbeat can be added
        // between the read and the clear.
        synchronized (heartBeatController) {
            HeartBeatStorage heartBeatStorage = (HeartBeatStorage) heartBeatController.storage.get();
            ArrayList storedHeartBeats = heartBeatStorage.getStoredHeartBeats();
            // Storage is cleared before the JSON is built, so if encoding throws, the read
            // heartbeats are neither returned nor kept.
            heartBeatStorage.clearStoredHeartBeats();
            JSONArray jSONArray = new JSONArray();
            for (int i = 0; i < storedHeartBeats.size(); i++) {
                HeartBeatResult heartBeatResult = (HeartBeatResult) storedHeartBeats.get(i);
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("agent", heartBeatResult.getUserAgent());
                // Each result becomes {"agent": ..., "dates": [...]} inside the "heartbeats"
                // array.
                jSONObject.put("dates", new JSONArray(heartBeatResult.getUsedDates()));
                jSONArray.put(jSONObject);
            }
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("heartbeats", jSONArray);
            jSONObject2.put("version", "2");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // One line with no '=' padding.
            Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            try {
                // gzip writes into the Base64 stream, which writes into the byte buffer, so each
                // byte is compressed before it is encoded.
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream);
                try {
                    gZIPOutputStream.write(jSONObject2.toString().getBytes("UTF-8"));
                } catch (Throwable th) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                // gzip must be closed first to flush its trailer through Base64, then Base64 is
                // closed to emit its last characters.
                gZIPOutputStream.close();
            } catch (Throwable th3) {
                try {
                    base64OutputStream.close();
                } catch (Throwable th4) {
                    th3.addSuppressed(th4);
                }
                throw th3;
            }
            base64OutputStream.close();
            // Read only after both streams are closed, so the string is complete.
            return byteArrayOutputStream.toString("UTF-8");
        }
    }
}
