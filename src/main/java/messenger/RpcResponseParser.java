package messenger;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

import tasks.OnSuccessListener;

public final class RpcResponseParser implements OnSuccessListener {
    public static final RpcResponseParser instance = new RpcResponseParser();

    @Override
    public final Object onTaskComplete(Task task) throws IOException {
        if (task.p()) {
            return (Bundle) task.l();
        }
        if (Log.isLoggable("Rpc", 3)) {
            String valueOf = String.valueOf(task.k());
            StringBuilder sb = new StringBuilder(valueOf.length() + 22);
            sb.append("Error making request: ");
            sb.append(valueOf);
            Log.d("Rpc", sb.toString());
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.k());
    }
}
