package marker;

/** Stands in for an R8-merged marker interface of a library (no members). */
public interface Marker {
}
