// Stand-in for kotlinx.coroutines.internal.Symbol (internal to kotlinx-coroutines, so Kotlin code of
// another module cannot use it), which app/coroutine/ThreadContextKt.kt names: a named marker object
// compared by identity.
package app.coroutine;

public final class Symbol {
    public final String symbol;

    public Symbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
