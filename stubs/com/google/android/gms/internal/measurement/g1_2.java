// Stand-in for the measurement client behind Firebase Analytics: runs each task here and keeps the events they record.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public final class g1_2 {
    public final ArrayList<a1_2> events = new ArrayList<>();

    public final void b(a1_2 task) {
        task.run();
    }
}
