// Stand-in for the fragment host's activity-result registry, the kind of c_2 that e_2 is built with.
package androidx.fragment.app;

import androidx.activity.result.c_2;

public final class f0_2 extends c_2 {
}
