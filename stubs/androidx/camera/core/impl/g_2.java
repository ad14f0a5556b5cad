// Stand-in for androidx.camera.core.impl's scheduled callback: a config, an entry and a number.
package androidx.camera.core.impl;

public class g_2 {
    public final l1_2 config;
    public final k1_2 entry;
    public final long n;

    public g_2(l1_2 config, k1_2 entry, long n) {
        this.config = config;
        this.entry = entry;
        this.n = n;
    }
}
