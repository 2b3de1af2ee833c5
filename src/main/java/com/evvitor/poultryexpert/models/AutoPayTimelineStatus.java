package com.evvitor.poultryexpert.models;

import F4.m_2;

import L5.a_2;

public enum AutoPayTimelineStatus {
    COMPLETED,
    ACTIVE,
    INACTIVE;

    /**
     * Built once from values(), so the entries follow declaration order: COMPLETED, ACTIVE,
     * INACTIVE.
     */
    private static final a_2<AutoPayTimelineStatus> $ENTRIES = m_2.b(values());

    public static a_2<AutoPayTimelineStatus> getEntries() {
        return $ENTRIES;
    }
}
