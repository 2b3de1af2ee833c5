package common;

import android.content.ServiceConnection;

/** Stands in for Play services' wrapped ServiceConnection (an R8-renamed internal class that
 * ConnectionTracker leaves untracked); only the type is used. */
public interface WrappedServiceConnection extends ServiceConnection {
}
