// Stand-in for the ads SDK's loaded interstitial: shows a plain full-screen dialog and reports its dismissal.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import s3.i0_2;

public final class tj extends v3.a_2 {
    public final String adUnitId;
    public final i0_2 c = new i0_2();
    public Dialog dialog;

    public tj(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // A tap or back closes the ad.
    @Override
    public final void b(Activity activity) {
        TextView content = new TextView(activity);
        content.setText("Ad");
        content.setGravity(Gravity.CENTER);
        content.setTextColor(Color.WHITE);
        content.setBackgroundColor(Color.DKGRAY);
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(content);
        content.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> {
            if (c.callback != null) {
                c.callback.a.e();
            }
        });
        dialog.show();
    }
}
