/*
 * Returns the size setting. Kind 0 (FLAG_VALUE) gives sizeFlag() from ConfigFlagHolder's
 * ConfigFlags, and any other kind, such as INT_VALUE, gives NumericConfigFlags' size() cast to
 * int; both paths read FlagRegistry.flags first.
 */
package app.measurement;

import java.util.List;

public final class ConfigSizeSupplier implements ConfigSupplier {
  public static final ConfigSizeSupplier FLAG_VALUE = new ConfigSizeSupplier(0);
  public static final ConfigSizeSupplier INT_VALUE = new ConfigSizeSupplier(1);
  public final int kind;

  public ConfigSizeSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object get() {
    if (this.kind != 0) {
      // Reading the registry makes sure its flags are initialized first.
      List registered = FlagRegistry.flags;
      return (int) NumericConfigFlags.INSTANCE.get().size();
    }
    List registered = FlagRegistry.flags;
    return ((ConfigFlags) ConfigFlagHolder.INSTANCE.flags.get()).sizeFlag();
  }
}
