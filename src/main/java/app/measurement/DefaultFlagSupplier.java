/*
 * Acts as a FlagResolver whose resolve returns null for any input, and as a supplier whose get
 * returns enabled() from DefaultFlagHolder after reading FlagRegistry.flags; INSTANCE and
 * SECOND_INSTANCE behave the same.
 */
package app.measurement;

import java.util.List;

public final class DefaultFlagSupplier implements FlagResolver, ConfigSupplier {
  public static final DefaultFlagSupplier INSTANCE = new DefaultFlagSupplier();
  public static final DefaultFlagSupplier SECOND_INSTANCE = new DefaultFlagSupplier();

  @Override
  public String resolve(String first, String second) {
    return null;
  }

  @Override
  public Object get() {
    // Reading the registry makes sure its flags are initialized first.
    List registered = FlagRegistry.flags;
    return ((DefaultFlag) DefaultFlagHolder.INSTANCE.flags.get()).enabled();
  }
}
