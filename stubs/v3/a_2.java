// Stand-in for the ads SDK's InterstitialAd: a() loads one at once with no network, b() shows it.
package v3;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.tj;
import com.google.android.gms.internal.ads.u11;

public abstract class a_2 {

    public static void a(Context context, String adUnitId, m3.f_2 request, u11 callback) {
        callback.b(new tj(adUnitId));
    }

    public abstract void b(Activity activity);
}
