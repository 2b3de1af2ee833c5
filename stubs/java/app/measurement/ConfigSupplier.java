// Stands in for Play services measurement's internal flag supplier (R8-renamed; not public API) that
// app/measurement's config suppliers implement.
package app.measurement;

public interface ConfigSupplier {
    Object get();
}
