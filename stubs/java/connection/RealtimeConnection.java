// Stands in for firebase-database's PersistentConnection (R8-renamed; firebase-database is not
// served on Maven Central): keeps the reasons it is interrupted for.
package connection;

import java.util.HashSet;
import java.util.Set;

public class RealtimeConnection {
    private final Set<String> interruptReasons = new HashSet<>();

    /**
     * This only records the reason; firebase-database also drops the connection.
     */
    public synchronized void interrupt(String reason) {
        interruptReasons.add(reason);
    }

    public synchronized void resume(String reason) {
        interruptReasons.remove(reason);
    }
}
