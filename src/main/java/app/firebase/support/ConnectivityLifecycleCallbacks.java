/*
 * Re-raises a "connected" signal from a connectivity monitor once, after a shared pending flag has
 * been set. The first of onActivityCreated, onActivityStarted or onActivityResumed to find the
 * flag set clears it. If the monitor then reports a connection, that callback raises the monitor's
 * callbacks with true. The other lifecycle events do nothing. The monitor and the flag are
 * supplied at construction.
 */
package app.firebase.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.firebase.firestore.remote.AndroidConnectivityMonitor;

import java.util.concurrent.atomic.AtomicBoolean;

/** {@link Application.ActivityLifecycleCallbacks} instance that, once the pending flag is set, checks the
 * connectivity monitor on the next activity creation, start or resume. */
public final class ConnectivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

  public final AndroidConnectivityMonitor monitor;

  /**
   * Shared with whoever passed it in. This class only ever clears it.
   */
  public final AtomicBoolean pending;

  public ConnectivityLifecycleCallbacks(
      AndroidConnectivityMonitor monitor, AtomicBoolean pending) {
    this.monitor = monitor;
    this.pending = pending;
  }

  @Override
  public void onActivityStarted(Activity activity) {
    // compareAndSet lets exactly one callback consume the flag, even if several run. Because &&
    // short-circuits, isConnected is asked only after a successful clear. The flag stays cleared
    // even when the monitor reports no connection, so that pending request is dropped.
    if (pending.compareAndSet(true, false) && monitor.isConnected()) {
      monitor.raiseCallbacks(true);
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {
    if (pending.compareAndSet(true, false) && monitor.isConnected()) {
      monitor.raiseCallbacks(true);
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    if (pending.compareAndSet(true, false) && monitor.isConnected()) {
      monitor.raiseCallbacks(true);
    }
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(
      Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }
}
