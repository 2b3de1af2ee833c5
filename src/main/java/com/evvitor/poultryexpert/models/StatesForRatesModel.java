/*
 * Holds one selectable entry: a non-null id, a non-null display string and a selected flag. The
 * three-argument constructor does the null checks; the two-argument constructor and the defaults
 * constructor both route through it, with the flag forced or defaulted to false.
 */
package com.evvitor.poultryexpert.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StatesForRatesModel {
    private String displayvalue;
    private String id;
    /**
     * Nothing here keeps selections exclusive across instances, so several entries may be true at
     * once.
     */
    private boolean isselected;

    public StatesForRatesModel(String id, String displayvalue, boolean isselected) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(displayvalue, "displayvalue");
        this.id = id;
        this.displayvalue = displayvalue;
        this.isselected = isselected;
    }

    /** Not selected. */
    public StatesForRatesModel(String id, String displayvalue) {
        this(id, displayvalue, false);
    }

    public final String getDisplayvalue() {
        return this.displayvalue;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean getIsselected() {
        return this.isselected;
    }

    public final void setDisplayvalue(String displayvalue) {
        Intrinsics.checkNotNullParameter(displayvalue, "<set-?>");
        this.displayvalue = displayvalue;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }

    // Bit 4 of the mask selects the default value for isselected.
    public StatesForRatesModel(String id, String displayvalue, boolean isselected, int defaults, DefaultConstructorMarker marker) {
        // For example, defaults 4 with isselected true yields an unselected entry; id and
        // displayvalue pass through unchanged and are still checked for null.
        this(id, displayvalue, (defaults & 4) != 0 ? false : isselected);
    }
}
