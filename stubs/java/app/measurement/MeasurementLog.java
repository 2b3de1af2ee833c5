// Stands in for Play services measurement's internal logger (R8-renamed; not public API) under the
// name app/measurement's tasks use: the debug, warn and error channels of ServiceLogger.
package app.measurement;

public class MeasurementLog extends ServiceLogger {
}
