// Stand-in for the measurement client's log-event task: records the event in its client and logs it.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

public final class LogEventTask implements Runnable {
    public final MeasurementClient client;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean flag;

    public LogEventTask(MeasurementClient client, String origin, String name, Bundle params, boolean flag) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.flag = flag;
    }

    @Override
    public final void run() {
        client.events.add(this);
        Log.d("FA", "Logging event: " + name + ", " + params);
    }
}
