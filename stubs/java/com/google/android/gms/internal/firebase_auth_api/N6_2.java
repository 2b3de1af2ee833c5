// Stand-in for kotlinx.coroutines.internal.Symbol (internal to kotlinx-coroutines, so Kotlin code of
// another module cannot use it), under the R8-merged name app/coroutine/ThreadContextKt.kt imports:
// a named marker object compared by identity.
package com.google.android.gms.internal.firebase_auth_api;

public final class N6_2 {
    public final int kind;
    public final String symbol;

    public N6_2(int kind, String symbol) {
        this.kind = kind;
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
