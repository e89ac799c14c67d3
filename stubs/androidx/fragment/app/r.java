// Stand-in for AndroidX Fragment: a page of an activity, driven by its page adapter and fragment manager.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class r {
    // The host this fragment is attached to, or null before it is added.
    public u_2 K;
    // Set by each lifecycle call of this class, so subclasses show they called through.
    public boolean U;

    public Context j() {
        return K == null ? null : K.M;
    }

    public final Activity J() {
        if (K == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return K.M;
    }

    public void t(Bundle savedInstanceState) {
        U = true;
    }

    public View u(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void A() {
        U = true;
    }

    public void v() {
        U = true;
    }
}
