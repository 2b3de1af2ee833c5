// Stands in for Play services measurement's internal logger (R8-renamed; not public API), which
// app/poultry/ui/ComponentHolder names as a type and app/measurement logs through: one channel per
// level, each writing to the Android log under "FA".
package app.measurement;

import android.util.Log;

public class ServiceLogger {
    public final LogChannel debug = new LogChannel(Log.DEBUG);
    public final LogChannel warn = new LogChannel(Log.WARN);
    public final LogChannel error = new LogChannel(Log.ERROR);

    /** Logs a message, with up to two values after it. */
    public static final class LogChannel {
        private final int priority;

        LogChannel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logWithArg(Object arg, String message) {
            log(message + ": " + arg);
        }

        public void logWithArgs(Object arg, String message, Object arg2) {
            log(message + ": " + arg + ", " + arg2);
        }
    }
}
