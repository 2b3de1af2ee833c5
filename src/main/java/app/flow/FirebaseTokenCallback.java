package app.flow;

import android.os.Bundle;

import callbacks.ConnectionWrapper;

import com.google.android.gms.tasks.Task;

import connection.ConnectionCallbacks;

import java.util.Objects;

import tasks.Continuation;
import tasks.TaskCompletionSource;

/**
 * value's type depends on the role: a ConnectionWrapper for ConnectionCallbacks, a
 * TaskCompletionSource for Continuation. The wrong type throws ClassCastException.
 */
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
    public Object then(Task task) {
        boolean success = task.p();
        TaskCompletionSource completionSource = (TaskCompletionSource)value;
        if (success) {
            completionSource.d(task.l());
        } else {
            Exception exception = task.k();
            // Throws NullPointerException if a failed task yields no exception.
            Objects.requireNonNull(exception);
            completionSource.c(exception);
        }
        return null;
    }
}
