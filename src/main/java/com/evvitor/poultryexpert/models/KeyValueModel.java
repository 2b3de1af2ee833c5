package com.evvitor.poultryexpert.models;

import S5.j_2;

/**
 * Both fields are checked against null in the constructor and setters, so they never hold null.
 */
public final class KeyValueModel {
    private String displayvalue;
    private String id;

    public KeyValueModel(String id, String displayvalue) {
        j_2.f(id, "id");
        j_2.f(displayvalue, "displayvalue");
        this.id = id;
        this.displayvalue = displayvalue;
    }

    public final String getDisplayvalue() {
        return this.displayvalue;
    }

    public final String getId() {
        return this.id;
    }

    public final void setDisplayvalue(String displayvalue) {
        j_2.f(displayvalue, "<set-?>");
        this.displayvalue = displayvalue;
    }

    public final void setId(String id) {
        j_2.f(id, "<set-?>");
        this.id = id;
    }

    /**
     * Returns only displayvalue, so anything that shows this object as text shows that value and
     * not the id.
     */
    @Override
    public String toString() {
        return this.displayvalue;
    }
}
