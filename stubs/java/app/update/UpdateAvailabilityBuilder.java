// Stands in for Play Core app-update's internal builder of an update's availability (R8-renamed; not
// public API), with the fields app/update/UpdateAvailability.create sets: the availability status
// and the mask of the fields set so far.
package app.update;

public final class UpdateAvailabilityBuilder {
    public int availabilityStatus;
    public byte setMask;
}
