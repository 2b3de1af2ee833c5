/*
 * Pairs a non-null id with a non-null display string; the constructor and both setters reject
 * null, and toString shows only the display string.
 */
package com.evvitor.poultryexpert.models;

import kotlin.jvm.internal.Intrinsics;

public final class KeyValueModel {
    private String displayvalue;
    private String id;

    public KeyValueModel(String id, String displayvalue) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(displayvalue, "displayvalue");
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
        Intrinsics.checkNotNullParameter(displayvalue, "<set-?>");
        this.displayvalue = displayvalue;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    @Override
    public String toString() {
        // Anything that renders the object as text, such as string concatenation or a widget
        // calling toString, shows the label and never the id.
        return this.displayvalue;
    }
}
