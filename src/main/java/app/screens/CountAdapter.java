package app.screens;

import androidx.viewpager2.adapter.d_2;

import com.talrozo.herbalplantmedicine.ActivityDetail;
import com.talrozo.herbalplantmedicine.ActivityMain;

import compat.CompatActivity;

public final class CountAdapter extends d_2 {

    public final int kind;
    public final BaseScreenActivity host;

    public CountAdapter(BaseScreenActivity host, CompatActivity fa, int kind) {
        super(fa);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final int getItemCount() {
        // kind 0 expects an ActivityDetail host and counts its nameItems. Any other kind expects
        // an ActivityMain. A mismatched host throws ClassCastException.
        switch (kind) {
            case 0:
                return ((ActivityDetail) host).nameItems.length;
            default:
                return ((ActivityMain) host).offscreenPageLimit;
        }
    }
}
