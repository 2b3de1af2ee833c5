package app.heartbeat;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.platforminfo.UserAgentPublisher;

public final class HeartBeatRegistrar implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer container) {
        // Builds a new controller on each call. The app's persistence key becomes the storage user
        // agent.
        return new HeartBeatController(container.get(Context.class), container.get(FirebaseApp.class).getPersistenceKey(), container.setOf(HeartBeatConsumer.class), container.getProvider(UserAgentPublisher.class));
    }
}
