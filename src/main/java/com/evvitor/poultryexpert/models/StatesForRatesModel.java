package com.evvitor.poultryexpert.models;

import S5.f;
import S5.j_2;

/**
 * id and displayvalue are checked against null on every write; isselected may change freely.
 */
public final class StatesForRatesModel {
    private String displayvalue;
    private String id;
    private boolean isselected;

    public StatesForRatesModel(String id, String displayvalue, boolean isselected) {
        j_2.f(id, "id");
        j_2.f(displayvalue, "displayvalue");
        this.id = id;
        this.displayvalue = displayvalue;
        this.isselected = isselected;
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
        j_2.f(displayvalue, "<set-?>");
        this.displayvalue = displayvalue;
    }

    public final void setId(String id) {
        j_2.f(id, "<set-?>");
        this.id = id;
    }

    public final void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }

    // Bit 4 of the mask selects the default value for isselected.
    public StatesForRatesModel(String id, String displayvalue, boolean isselected, int defaults, f marker) {
        this(id, displayvalue, (defaults & 4) != 0 ? false : isselected);
    }
}
