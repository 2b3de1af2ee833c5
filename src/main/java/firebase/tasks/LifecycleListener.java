/*
 * Interrupts the realtime connection when the app goes to the background and resumes it when the
 * app returns. Both calls use the same reason string.
 */
package firebase.tasks;

import com.google.firebase.FirebaseApp;

import connection.RealtimeConnection;

public final class LifecycleListener implements FirebaseApp.BackgroundStateChangeListener {
    public final RealtimeConnection manager;

    public LifecycleListener(RealtimeConnection connection) {
        this.manager = connection;
    }

    @Override // com.google.firebase.FirebaseApp.BackgroundStateChangeListener
    public final void onBackgroundStateChanged(boolean z) {
        if (z) {
            this.manager.interrupt("app_in_background");
        } else {
            this.manager.resume("app_in_background");
        }
    }
}
