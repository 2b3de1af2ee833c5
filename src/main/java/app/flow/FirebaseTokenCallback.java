/*
 * Adapts one stored value to two roles. As a connection callback, it forwards connect and suspend
 * events to a ConnectionWrapper's callbacks. As a Task continuation, it copies a finished task's
 * result or exception into a TaskCompletionSource. value must hold the type for the role in use,
 * or the cast throws.
 */
package app.flow;

import android.os.Bundle;

import callbacks.ConnectionWrapper;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;

import java.util.Objects;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FirebaseTokenCallback implements ConnectionCallbacks, Continuation {
    public final Object value;

    public FirebaseTokenCallback(Object value) {
        this.value = value;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        ((ConnectionWrapper)value).callbacks.onConnected(connectionHint);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        ((ConnectionWrapper)value).callbacks.onConnectionSuspended(cause);
    }

    @Override
    public Object then(Task task) {
        boolean success = task.isSuccessful();
        TaskCompletionSource completionSource = (TaskCompletionSource)value;
        if (success) {
            // The trySet calls do nothing if the source is already completed, instead of throwing.
            completionSource.trySetResult(task.getResult());
        } else {
            Exception exception = task.getException();
            Objects.requireNonNull(exception);
            completionSource.trySetException(exception);
        }
        return null;
    }
}
