/*
 * Binds a service so that its connection callbacks run on a caller-supplied executor instead of
 * the main thread, passing straight to the platform's executor overload of bindService.
 */
package compat;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

/**
 * Binding that delivers the connection callbacks on the given executor (API 29 and up).
 */
public final class BindCompat {

    public static boolean bindWithExecutor(int flags, Context context, Intent intent, ServiceConnection serviceConnection, Executor executor) {
        return context.bindService(intent, flags, executor, serviceConnection);
    }
}
