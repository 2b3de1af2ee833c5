// Stands in for a Play services measurement internal interface (R8-renamed; not public API) that
// app/poultry/ui/ComponentHolder implements: what a measurement component gives its parts.
package app.measurement;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

public interface ComponentProvider {
    Context getContext();

    Clock getClock();

    ServiceLogger getLogger();

    ServiceRegistry getRegistry();

    ServiceFactory getFactory();
}
