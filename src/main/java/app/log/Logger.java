/*
 * Formats messages with an optional prefix and sends them to a LogcatSink under one fixed tag.
 * debug and error add the throwable's stack trace after a newline.
 */
package app.log;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class Logger {
    public final String tag;
    public final String prefix;
    public final LogcatSink sink;

    public Logger(LogcatSink filter, String loggerTag, String loggerPrefix) {
        sink = filter;
        tag = loggerTag;
        prefix = loggerPrefix;
    }

    public String formatMessage(String message, Object ... format) {
        // String.format runs only when arguments are given, so a message with a literal % and no
        // arguments passes through unchanged; for example, ("n=%d", 3) with prefix "net" gives
        // "net - n=3".
        if (format.length > 0) {
            message = String.format(message, format);
        }
        if (prefix != null) {
            message = prefix + " - " + message;
        }
        return message;
    }

    public void debug(String message, Throwable error, Object ... format) {
        // Checking first skips the formatting and stack-trace capture when debug output is off.
        if (isDebugEnabled()) {
            message = formatMessage(message, format);
            if (error != null) {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                error.printStackTrace(pw);
                message += "\n" + sw.toString();
            }
            System.currentTimeMillis();
            sink.log(LogLevel.DEBUG, tag, message);
        }
    }

    public void error(String message, Throwable error) {
        message = formatMessage(message);
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // error has no null check, so it needs a non-null throwable.
        error.printStackTrace(pw);
        message += "\n" + sw.toString();
        System.currentTimeMillis();
        sink.log(LogLevel.ERROR, tag, message);
    }

    public boolean isDebugEnabled() {
        // Casts the sink's minLevel to LogLevel, so the sink must come from LogcatSink's
        // no-argument constructor; that sink holds INFO, which gives false here unless INFO is
        // ordered at or before DEBUG.
        return ((LogLevel) sink.minLevel).ordinal() <= LogLevel.DEBUG.ordinal();
    }

    public void warn(String message) {
        message = formatMessage(message);
        System.currentTimeMillis();
        sink.log(LogLevel.WARN, tag, message);
    }
}
