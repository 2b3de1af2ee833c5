// Stands in for an R8-renamed Play services measurement flag set (internal; not public API) that
// app/measurement's config suppliers read: three on/off flag values, as ConfigFlagHolder supplies
// them.
package app.measurement;

public class ConfigFlags {
    private final boolean indexFlag;
    private final boolean valueFlag;
    private final boolean sizeFlag;

    public ConfigFlags(boolean indexFlag, boolean valueFlag, boolean sizeFlag) {
        this.indexFlag = indexFlag;
        this.valueFlag = valueFlag;
        this.sizeFlag = sizeFlag;
    }

    public boolean indexFlag() {
        return indexFlag;
    }

    public boolean valueFlag() {
        return valueFlag;
    }

    public boolean sizeFlag() {
        return sizeFlag;
    }
}
