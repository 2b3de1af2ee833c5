// Stands in for Play services measurement's internal service binder (R8-renamed; not public API) that
// app/measurement's tasks run against: the engine it serves.
package app.measurement;

public class MeasurementBinder {
    public final MeasurementEngine engine;

    public MeasurementBinder(MeasurementEngine engine) {
        this.engine = engine;
    }
}
