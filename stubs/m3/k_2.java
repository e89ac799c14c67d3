// Stand-in for the ads SDK's BaseAdView: a view that holds an ad, with its lifecycle calls.
package m3;

import android.content.Context;
import android.widget.FrameLayout;

public class k_2 extends FrameLayout {

    public k_2(Context context) {
        super(context);
    }

    public final void a() {
        removeAllViews();
    }

    // The placeholder has nothing running to pause or resume.
    public final void c() {
    }

    public final void d() {
    }
}
