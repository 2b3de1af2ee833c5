// Stands in for Play services measurement's internal component factory (R8-renamed; not public API),
// which app/poultry/ui/ComponentHolder names only as a type.
package app.measurement;

public class ServiceFactory {
}
