/*
 * Returns the value setting. Kind 0 (FLAG_VALUE) gives valueFlag() from ConfigFlagHolder's
 * ConfigFlags, and any other kind gives NumericConfigFlags' value() cast to int.
 */
package app.measurement;

import java.util.List;

public final class ConfigValueSupplier implements ConfigSupplier {
  public static final ConfigValueSupplier FLAG_VALUE = new ConfigValueSupplier(0);
  public static final ConfigValueSupplier INT_VALUE = new ConfigValueSupplier(1);
  public final int kind;

  public ConfigValueSupplier(int kind) {
    this.kind = kind;
  }

  /**
   * Null-safe equality: the same reference, including two nulls, counts as equal, and a null first
   * against a non-null second does not; otherwise first.equals(second) decides.
   */
  public static boolean objectsEqual(Object first, Object second) {
    if (first == second) {
      return true;
    }
    if (first != null) {
      return first.equals(second);
    }
    return false;
  }

  @Override
  public Object get() {
    if (this.kind != 0) {
      // Reading the registry makes sure its flags are initialized first.
      List registered = FlagRegistry.flags;
      return (int) NumericConfigFlags.INSTANCE.get().value();
    }
    List registered = FlagRegistry.flags;
    return ((ConfigFlags) ConfigFlagHolder.INSTANCE.flags.get()).valueFlag();
  }
}
