// Stands in for the R8-merged seed function of kotlin.sequences.generateSequence that
// app/sequences/GeneratorSequence.kt starts from. The first commit does not hold the seed it gave,
// so this one gives none: the sequence is empty, as generateSequence is for a null seed.
package generator;

import kotlin.jvm.functions.Function0;

public final class InitialValueFunction implements Function0<Object> {
    public static final InitialValueFunction INSTANCE = new InitialValueFunction();

    @Override
    public Object invoke() {
        return null;
    }
}
