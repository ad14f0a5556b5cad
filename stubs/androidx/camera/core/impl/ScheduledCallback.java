// Stand-in for androidx.camera.core.impl's scheduled callback: a config, an entry and a number.
package androidx.camera.core.impl;

public class ScheduledCallback {
    public final CallbackConfig config;
    public final CallbackEntry entry;
    public final long n;

    public ScheduledCallback(CallbackConfig config, CallbackEntry entry, long n) {
        this.config = config;
        this.entry = entry;
        this.n = n;
    }
}
