/*
 * Unwraps a task's Bundle result on success. On failure it throws an IOException with the message
 * "SERVICE_NOT_AVAILABLE", chained to the task's exception, so every failure reaches the caller
 * under that single message.
 */
package messenger;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

import com.google.android.gms.tasks.Continuation;

public final class RpcResponseParser implements Continuation {
    public static final RpcResponseParser instance = new RpcResponseParser();

    @Override
    public final Object then(Task task) throws IOException {
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }
        // Logs at debug level only when enabled. The IOException below is thrown either way.
        if (Log.isLoggable("Rpc", 3)) {
            String valueOf = String.valueOf(task.getException());
            StringBuilder sb = new StringBuilder(valueOf.length() + 22);
            sb.append("Error making request: ");
            sb.append(valueOf);
            Log.d("Rpc", sb.toString());
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }
}
