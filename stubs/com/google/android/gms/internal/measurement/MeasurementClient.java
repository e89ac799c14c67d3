// Stand-in for the measurement client behind Firebase Analytics: runs each task here and keeps the events they record.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

public final class MeasurementClient {
    public final ArrayList<LogEventTask> events = new ArrayList<>();
    // Told the name and parameters of each event once it is logged.
    public final CopyOnWriteArrayList<BiConsumer<String, Bundle>> listeners = new CopyOnWriteArrayList<>();

    public final void execute(LogEventTask task) {
        task.run();
        for (BiConsumer<String, Bundle> listener : listeners) {
            listener.accept(task.name, task.params);
        }
    }
}
