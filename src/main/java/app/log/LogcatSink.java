package app.log;

import android.util.Log;

import java.util.HashSet;

/**
 * The constructor used decides what the fields hold. Calling log on a sink made with the
 * two-argument constructor fails its casts, and so does calling handle on one made with the no-argument
 * constructor.
 */
public final class LogcatSink implements ElementHandler {
    // Both fields hold different kinds of values depending on the constructor used.
    public final Object minLevel;
    public final Object allowedTags;

    /**
     * Here allowedTags holds the collector and minLevel holds a tag string.
     */
    public LogcatSink(ElementCollector collector, String tag) {
        this.allowedTags = collector;
        this.minLevel = tag;
    }

    /**
     * Logs INFO and above. A null tag set means tags are never filtered.
     */
    public LogcatSink() {
        LogLevel minLevel = LogLevel.INFO;
        allowedTags = null;
        this.minLevel = minLevel;
    }

    @Override
    public ElementCollector handle(Element element) {
        ((ElementCollector) allowedTags).add((String) minLevel, element);
        return (ElementCollector) allowedTags;
    }

    public void log(LogLevel logLevel, String tag, String message) {
        // The checks depend on LogLevel's declaration order: a later constant counts as more
        // severe.
        if (logLevel.ordinal() >= ((LogLevel) minLevel).ordinal()) {
            HashSet<String> filterTags = (HashSet<String>) allowedTags;
            // Levels after DEBUG always pass. DEBUG passes only when there is no tag set or its
            // tag is in the set.
            if (filterTags == null || logLevel.ordinal() > LogLevel.DEBUG.ordinal() || filterTags.contains(tag)) {
                switch (logLevel) {
                    case ERROR:
                        Log.e(tag, message);
                        return;
                    case WARN:
                        Log.w(tag, message);
                        return;
                    case INFO:
                        Log.i(tag, message);
                        return;
                    case DEBUG:
                        Log.d(tag, message);
                        return;
                    default:
                        // Any LogLevel constant besides the four handled throws.
                        throw new RuntimeException("Should not reach here!");
                }
            }
        }
    }
}
