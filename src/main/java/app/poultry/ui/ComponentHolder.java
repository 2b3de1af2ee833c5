/*
 * Adapts a ServiceHost behind the ComponentProvider interface, or alternatively holds a dashboard
 * fragment, in one untyped delegate field. Only release reads the delegate: it casts it to
 * ServiceHost, takes the host's registry, passes it to ServiceHost.checkInitialized and then calls
 * ensureReady. release therefore needs a holder built from a ServiceHost.
 */
package app.poultry.ui;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;

import app.measurement.ComponentProvider;
import app.measurement.ServiceFactory;
import app.measurement.ServiceHost;
import app.measurement.ServiceLogger;
import app.measurement.ServiceRegistry;

public class ComponentHolder implements ComponentProvider {
    public final Object delegate;

    public ComponentHolder(ServiceHost host) {
        // A null host is rejected here, before it can be stored.
        Preconditions.checkNotNull(host);
        this.delegate = host;
    }

    @Override
    public Context getContext() {
        throw null;
    }

    @Override
    public Clock getClock() {
        throw null;
    }

    @Override
    public ServiceLogger getLogger() {
        throw null;
    }

    @Override
    public ServiceRegistry getRegistry() {
        throw null;
    }

    @Override
    public ServiceFactory getFactory() {
        throw null;
    }

    public void release() {
        ServiceRegistry registry = ((ServiceHost) this.delegate).registry;
        ServiceHost.checkInitialized(registry);
        registry.ensureReady();
    }

    public ComponentHolder(RateDashboardFragment fragment) {
        this.delegate = fragment;
    }
}
