/*
 * Binds and unbinds Android services through one shared tracker that records each plain
 * ServiceConnection it has bound, with the connection as both key and value. bind labels the
 * request with the context's class name and sends it to bindInternal with no executor.
 * bindInternal refuses a component whose package is flagged as stopped, records the connection
 * before binding, and drops it again when binding fails. unbind uses that record to pick the
 * connection to unbind and always clears the entry. WrappedServiceConnection instances skip the
 * record in both directions.
 */
package app.binding;

import com.google.android.gms.common.internal.Preconditions;
import common.WrappedServiceConnection;

import com.google.android.gms.common.wrappers.Wrappers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Build.VERSION_CODES;
import android.util.Log;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConnectionTracker {
  /**
   * Guards creation in getInstance, and instance is volatile so the unlocked first check in
   * getInstance sees a fully built tracker.
   */
  public static final Object lock = new Object();
  public static volatile ConnectionTracker instance;

  /** Tracked connections, each mapped to itself. */
  public final ConcurrentHashMap<ServiceConnection, ServiceConnection> connectionMap =
      new ConcurrentHashMap<>();

  public static ConnectionTracker getInstance() {
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          instance = new ConnectionTracker();
        }
      }
    }
    Preconditions.checkNotNull(instance);
    return instance;
  }

  /** Bind and log what class initiated request. */
  @ResultIgnorabilityUnspecified
  public final boolean bind(Context context, Intent intent, ServiceConnection conn, int bindFlags) {
    // With a null executor, bindInternal always takes the classic three-argument bindService
    // overload.
    return bindInternal(context, context.getClass().getName(), intent, conn, bindFlags, null);
  }

  public final void unbind(Context context, ServiceConnection connection) {
    // Only tracked, unwrapped connections go through the map; anything else, including a
    // connection never bound here, is handed straight to unbindService.
    if (!(connection instanceof WrappedServiceConnection) && connectionMap.containsKey(connection)) {
      try {
        ServiceConnection actualConnection = connectionMap.get(connection);
        try {
          context.unbindService(actualConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
          // Ignored.
        }
      } finally {
        // Runs in finally so the entry is dropped even when unbindService throws something other
        // than the ignored exceptions.
        connectionMap.remove(connection);
      }
    } else {
      try {
        context.unbindService(connection);
      } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
        // Ignored.
      }
    }
  }

  public boolean bindInternal(Context context, String callerName,
                               Intent intent, ServiceConnection conn, int flags,
                               Executor executor) {
    // Prevent binding to services in stopped packages.
    ComponentName component = intent.getComponent();
    boolean isUninstalled = false;
    if (component != null) {
      String packageName = component.getPackageName();
      boolean isInstrument = "com.google.android.gms".equals(packageName);
      try {
        ApplicationInfo info = Wrappers.packageManager(context)
                .getApplicationInfo(packageName, 0);
        // Only the FLAG_STOPPED bit blocks the bind; a package that is not found falls through,
        // and bindService decides.
        if ((info.flags & ApplicationInfo.FLAG_STOPPED) != 0) {
          isUninstalled = true;
        }
      } catch (PackageManager.NameNotFoundException e) {
        // Not installed
      }
    }
    if (isUninstalled) {
      Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
      return false;
    } else {
      if (!(conn instanceof WrappedServiceConnection)) {
        ServiceConnection currentConn = connectionMap.putIfAbsent(conn, conn);
        // The warning needs an equal but distinct connection already in the map; binding the same
        // instance twice is silent and keeps the single entry.
        if (currentConn != null && conn != currentConn) {
          Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", conn, callerName, intent.getAction()));
        }
        boolean status = false;
        try {
          // The executor overload exists only from API 29 (Q), so older devices, or a null
          // executor, use the classic overload.
          if (Build.VERSION.SDK_INT >= VERSION_CODES.Q && executor != null) {
            status = context.bindService(intent, flags, executor, conn);
          } else {
            status = context.bindService(intent, conn, flags);
          }
          return status;
        } finally {
          // Also runs when bindService throws, since status is still false, so a failed bind never
          // stays recorded; the two-argument remove deletes the entry only while it still maps to
          // an equal connection.
          if (!status) {
            connectionMap.remove(conn, conn);
          }
        }
      } else {
        if (Build.VERSION.SDK_INT >= VERSION_CODES.Q && executor != null) {
          return context.bindService(intent, flags, executor, conn);
        } else {
          return context.bindService(intent, conn, flags);
        }
      }
    }
  }
}
