// Stand-in for androidx.camera.core.impl's callback collector.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public class j1_2 {
    public final List<g_2> callbacks = new ArrayList<>();

    public void a(g_2 callback) {
        callbacks.add(callback);
    }
}
