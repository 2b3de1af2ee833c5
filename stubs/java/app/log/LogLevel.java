// Stands in for firebase-database's Logger.Level (firebase-database is not served on Maven Central),
// which the copied app/log/Logger and LogcatSink use: levels from the most to the least verbose.
package app.log;

public enum LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR,
    NONE
}
