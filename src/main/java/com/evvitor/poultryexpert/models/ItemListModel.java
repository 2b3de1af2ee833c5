/*
 * Describes one list row: a display name, a tag string, an optional icon and a flag marking the
 * row as a redirection link. Every field may be null or false and all are mutable; the defaults
 * constructor lets callers omit any argument.
 */
package com.evvitor.poultryexpert.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.graphics.drawable.Drawable;

public final class ItemListModel {
    private Drawable icon;
    private boolean isRedirectionLink;
    private String name;
    private String tag;

    public ItemListModel() {
        // 15 is 1|2|4|8, so every argument is replaced: name, tag and icon become null and
        // isRedirectionLink becomes false.
        this(null, null, null, false, 15, null);
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTag() {
        return this.tag;
    }

    public final boolean isRedirectionLink() {
        return this.isRedirectionLink;
    }

    public final void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setRedirectionLink(boolean isRedirectionLink) {
        this.isRedirectionLink = isRedirectionLink;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public ItemListModel(String name, String tag, Drawable icon, boolean isRedirectionLink) {
        this.name = name;
        this.tag = tag;
        this.icon = icon;
        this.isRedirectionLink = isRedirectionLink;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public ItemListModel(String name, String tag, Drawable icon, boolean isRedirectionLink, int defaults, DefaultConstructorMarker marker) {
        // For example, defaults 6 (2|4) keeps name and isRedirectionLink but sets tag and icon to
        // null.
        this((defaults & 1) != 0 ? null : name, (defaults & 2) != 0 ? null : tag, (defaults & 4) != 0 ? null : icon, (defaults & 8) != 0 ? false : isRedirectionLink);
    }
}
