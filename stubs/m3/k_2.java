// Stand-in for the ads SDK's BaseAdView: a view that holds an ad, with its lifecycle calls.
package m3;

import android.content.Context;
import android.widget.FrameLayout;

public class k_2 extends FrameLayout {
    public boolean paused;
    public boolean destroyed;

    public k_2(Context context) {
        super(context);
    }

    public final void a() {
        destroyed = true;
        removeAllViews();
    }

    public final void c() {
        paused = true;
    }

    public final void d() {
        paused = false;
    }
}
