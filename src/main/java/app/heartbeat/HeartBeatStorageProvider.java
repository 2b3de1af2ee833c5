/*
 * Supplies HeartBeatStorage to the controller and its tasks; each get() returns a new instance
 * built from the same context and user agent.
 */
package app.heartbeat;

import android.content.Context;

import com.google.firebase.inject.Provider;

public final class HeartBeatStorageProvider implements Provider {
    public final Context context;
    public final String userAgent;

    public HeartBeatStorageProvider(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }

    @Override
    public final Object get() {
        return new HeartBeatStorage(this.context, this.userAgent);
    }
}
