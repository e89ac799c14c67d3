// Stand-in for the ads SDK's AdView: no network; a load shows a plain placeholder of the ad's size and tells the listener.
package m3;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public final class i_2 extends k_2 {
    public g_2 adSize;
    public String adUnitId;
    public c_2 adListener;

    public i_2(Context context) {
        super(context);
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    public final void b(f_2 request) {
        float density = getResources().getDisplayMetrics().density;
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.DKGRAY);
        placeholder.setBackgroundColor(Color.LTGRAY);
        removeAllViews();
        addView(placeholder, new LayoutParams(Math.round(adSize.width * density), Math.round(adSize.height * density)));
        if (adListener != null) {
            adListener.d();
        }
    }
}
