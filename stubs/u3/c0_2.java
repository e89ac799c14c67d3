// Stand-in for the ads SDK's logger.
package u3;

import android.util.Log;

public final class c0_2 {
    public static void l(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
