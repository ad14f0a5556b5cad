// Stand-in for androidx.camera.core.impl's callback collector.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public class CallbackCollector {
    public final List<ScheduledCallback> callbacks = new ArrayList<>();

    public void add(ScheduledCallback callback) {
        callbacks.add(callback);
    }
}
