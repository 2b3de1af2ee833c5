/*
 * Describes one language choice: a name and symbol fixed at construction and a selected flag that
 * callers can change later. Name and symbol are checked for null once and never change afterwards.
 */
package com.evvitor.poultryexpert.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageModel {
    /**
     * This is the only mutable state; nothing here keeps it exclusive, so several instances can be
     * selected at once.
     */
    private boolean isselected;
    private final String name;
    private final String symbol;

    public LanguageModel(String name, String symbol, boolean isselected) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        this.name = name;
        this.symbol = symbol;
        this.isselected = isselected;
    }

    public final boolean getIsselected() {
        return this.isselected;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSymbol() {
        return this.symbol;
    }

    public final void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }

    // Bits 1 and 2 of the mask default name and symbol to empty strings.
    public LanguageModel(String name, String symbol, boolean isselected, int defaults, DefaultConstructorMarker marker) {
        this((defaults & 1) != 0 ? "" : name, (defaults & 2) != 0 ? "" : symbol, isselected);
    }
}
