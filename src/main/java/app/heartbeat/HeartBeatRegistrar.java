package app.heartbeat;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import u3.e_2;
import u3.x_2;

public final class HeartBeatRegistrar implements e_2 {
    @Override
    public final Object c(x_2 container) {
        // Builds a new controller on each call. The app's g() value becomes the storage user
        // agent.
        return new HeartBeatController((Context) container.a(Context.class), ((FirebaseApp) container.a(FirebaseApp.class)).g(), container.b(FirebaseTokenCallback.class), container.c(H4.f.class));
    }
}
