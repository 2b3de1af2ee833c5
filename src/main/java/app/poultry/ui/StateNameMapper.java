/*
 * Kotlin one-argument function that maps a StatesForRatesModel to its display value; INSTANCE is a
 * shared instance, and a null argument throws.
 */
package app.poultry.ui;

import com.evvitor.poultryexpert.models.StatesForRatesModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateNameMapper extends Lambda implements Function1 {
    public static final StateNameMapper INSTANCE = new StateNameMapper(1);

    public StateNameMapper(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        StatesForRatesModel it = (StatesForRatesModel) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getDisplayvalue();
    }
}
