package app.update;

/**
 * Update flow options; {@link #create(int)} returns a builder with the given status preset.
 */
public abstract class UpdateAvailability {

  /**
   * Creates a builder for an {@link UpdateAvailability} object.
   *
   * @param availabilityStatus the status to preset
   */
  public static UpdateAvailabilityBuilder create(int availabilityStatus) {
    UpdateAvailabilityBuilder builder = new UpdateAvailabilityBuilder();
    // Only the availability status is assigned; the mask still reports both properties, bits 1 and
    // 2, as set, so the returned builder carries no unset marks.
    builder.availabilityStatus = availabilityStatus;
    // marks both builder properties as set
    builder.setMask = (byte) (builder.setMask | 1 | 2);
    return builder;
  }

  /** Returns whether an update is available. */
  public abstract boolean isUpdateAvailable();

  /** The update availability status. */
  public abstract int getAvailabilityStatus();

  /** Builder for {@link UpdateAvailability}. */
  public abstract static class Builder {
  }
}
