/*
 * Wraps Context service binding with a process-wide registry of the ServiceConnections it has
 * bound. bindServiceInternal refuses targets in stopped packages. Connections of type
 * UntrackedConnection bind directly and are never recorded; every other connection is put in the
 * map before binding and removed again if binding fails or throws. unbindService then looks the
 * connection up in the map and drops the entry whatever the platform call does.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

import compat.BindCompat;

import internal.UntrackedConnection;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import pm.PackageWrappers;

public final class ConnectionTracker {

    /**
     * Volatile so that the double-checked lazy initialisation in getInstance publishes a fully
     * built tracker to other threads.
     */
    public static volatile ConnectionTracker instance = null;
    public static final Object lock = new Object();
    /**
     * Each connection is stored as both key and value, so a lookup returns the instance that was
     * actually bound.
     */
    public final ConcurrentHashMap<ServiceConnection, ServiceConnection> serviceConnections = new ConcurrentHashMap<>();

    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker tracker = instance;
        Preconditions.checkNotNull(tracker);
        return tracker;
    }

    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
        // Uses the context's class name as the caller label in duplicate-binding warnings, and
        // passes no executor, so this path always uses Context.bindService.
        return bindServiceInternal(context, context.getClass().getName(), intent, serviceConnection, flags, null);
    }

    public final boolean bindServiceInternal(Context context, String callerName, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        boolean bound;
        boolean executorSupported = false;

        ComponentName componentName = intent.getComponent();
        if (componentName != null) {
            String packageName = componentName.getPackageName();
            if ("com.google.android.gms".equals(packageName)) {
            }
            try {
                // FLAG_STOPPED is set on packages the system marks as stopped, and binding into
                // them is refused. If the package is not installed, NameNotFoundException is
                // swallowed and binding still goes ahead.
                if ((PackageWrappers.of(context).getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Ignored
            }
        }
        if (serviceConnection instanceof UntrackedConnection) {
            // An executor can be used only from API 29 (Q) up; below that, or with a null
            // executor, the plain bindService call is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                executorSupported = true;
            }
            if (executorSupported && executor != null) {
                return BindCompat.bindWithExecutor(flags, context, intent, serviceConnection, executor);
            }
            return context.bindService(intent, serviceConnection, flags);
        }
        // Registers before binding so the entry exists if the service connects at once. If an
        // equal but distinct connection is already stored, only a warning is logged and binding
        // continues.
        ServiceConnection previous = this.serviceConnections.putIfAbsent(serviceConnection, serviceConnection);
        if (previous != null && serviceConnection != previous) {
            Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, callerName, intent.getAction()));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            executorSupported = true;
        }
        try {
            if (!executorSupported || executor == null) {
                bound = context.bindService(intent, serviceConnection, flags);
            } else {
                bound = BindCompat.bindWithExecutor(flags, context, intent, serviceConnection, executor);
            }
        } catch (Throwable e) {
            // Undoes the registration before rethrowing so a failed bind leaves no stale entry.
            this.serviceConnections.remove(serviceConnection, serviceConnection);
            throw e;
        }
        // bindService returning false also means no connection was made, so the entry is removed
        // here too.
        if (!bound) {
            this.serviceConnections.remove(serviceConnection, serviceConnection);
        }
        return bound;
    }

    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        // Tracked connections are unbound through the instance held in the map. The finally block
        // drops the entry even when the platform throws because the connection was already
        // unbound.
        if (!(serviceConnection instanceof UntrackedConnection) && serviceConnections.containsKey(serviceConnection)) {
            try {
                try {
                    context.unbindService(serviceConnections.get(serviceConnection));
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
                }
            } finally {
                serviceConnections.remove(serviceConnection);
            }
            return;
        }

        // Untracked connections, or ones never recorded, go straight to the platform, and the same
        // exceptions are ignored.
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
        }
    }
}
