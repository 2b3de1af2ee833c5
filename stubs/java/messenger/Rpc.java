// Stands in for play-services-cloud-messaging's Rpc where messenger/TimeoutCleanup reaches its private,
// R8-renamed map of pending requests (a): the completion sources waiting for a reply, by message id.
package messenger;

import android.os.Bundle;

import androidx.collection.SimpleArrayMap;

import com.google.android.gms.tasks.TaskCompletionSource;

public class Rpc {
    public final SimpleArrayMap<String, TaskCompletionSource<Bundle>> a = new SimpleArrayMap<>();
}
