package app.poultry.ui;

import com.evvitor.poultryexpert.models.StatesForRatesModel;

import kotlin.jvm.functions.Function1;

/**
 * Text of a saved state in the profile's saved-states line: its display name.
 */
public final class ItemFormatter implements Function1<Object, CharSequence> {
    /**
     * Stateless, so this one shared instance serves every join.
     */
    public static final ItemFormatter FORMATTER = new ItemFormatter();

    @Override
    public CharSequence invoke(Object item) {
        if (item instanceof StatesForRatesModel) {
            String name = ((StatesForRatesModel) item).getDisplayvalue();
            // A state with no display name adds an empty entry rather than "null".
            return name != null ? name : "";
        }
        // Any other item falls back to its toString, and a null item becomes "null".
        return String.valueOf(item);
    }
}
