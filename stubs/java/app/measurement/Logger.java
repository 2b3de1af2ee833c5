// Stands in for Play services measurement's internal logger (R8-renamed; not public API) under the
// name messenger/ServiceTask uses: its channel is the warn channel.
package app.measurement;

public class Logger extends ServiceLogger {
    public final LogChannel channel = warn;
}
