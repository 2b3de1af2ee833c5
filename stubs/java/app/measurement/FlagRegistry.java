// Stands in for Play services measurement's internal flag registry (R8-renamed; not public API) that
// app/measurement's config suppliers read first: the flags registered so far.
package app.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FlagRegistry {
    public static final List flags = Collections.synchronizedList(new ArrayList());

    private FlagRegistry() {
    }
}
