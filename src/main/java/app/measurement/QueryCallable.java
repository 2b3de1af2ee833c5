/*
 * When called, runs a local store query for one appId, origin and filter on the binder's engine
 * and returns the store's result.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
  public final MeasurementBinder binder;
  public final String appId;
  public final String origin;
  public final String filter;

  public QueryCallable(MeasurementBinder binder, String appId, String origin, String filter) {
    this.binder = binder;
    this.appId = appId;
    this.origin = origin;
    this.filter = filter;
  }

  @Override
  public final Object call() throws Exception {
    MeasurementBinder binder = this.binder;
    MeasurementEngine engine = binder.engine;
    // ensureReady is called before engine.store is read, so the store check and the query come
    // after the engine's preparation step.
    engine.ensureReady();
    LocalStore store = engine.store;
    MeasurementEngine.checkInitialized(store);
    return store.query(this.appId, this.origin, this.filter);
  }
}
