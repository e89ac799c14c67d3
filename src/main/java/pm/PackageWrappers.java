/*
 * Wraps a Context to look up package information through its PackageManager; of() makes a new
 * wrapper on every call.
 */
package pm;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Package manager look-ups made through a context.
 */
public final class PackageWrappers {

    public final Context context;

    public PackageWrappers(Context context) {
        this.context = context;
    }

    public static PackageWrappers of(Context context) {
        return new PackageWrappers(context);
    }

    /**
     * Throws PackageManager.NameNotFoundException when no package with this name is installed or
     * visible to the app; flags choose which extra data the ApplicationInfo carries.
     */
    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
