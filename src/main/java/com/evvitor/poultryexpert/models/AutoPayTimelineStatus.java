/*
 * Defines three fixed statuses for an auto-pay timeline entry, plus a cached, read-only list of
 * them in declaration order.
 */
package com.evvitor.poultryexpert.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AutoPayTimelineStatus {
    COMPLETED,
    ACTIVE,
    INACTIVE;

    private static final EnumEntries<AutoPayTimelineStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AutoPayTimelineStatus> getEntries() {
        return $ENTRIES;
    }
}
