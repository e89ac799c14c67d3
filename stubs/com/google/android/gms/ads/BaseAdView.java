// Stand-in for the ads SDK's BaseAdView: a view that holds an ad, with its lifecycle calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {

    public BaseAdView(Context context) {
        super(context);
    }

    public final void destroy() {
        removeAllViews();
    }

    // The placeholder has nothing running to pause or resume.
    public final void pause() {
    }

    public final void resume() {
    }
}
