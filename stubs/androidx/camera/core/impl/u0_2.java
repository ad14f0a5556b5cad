// Stand-in for androidx.camera.core.impl's config builder.
package androidx.camera.core.impl;

import java.util.Set;

public class u0_2 extends w0_2 {
    public static u0_2 b() {
        return new u0_2();
    }

    public static u0_2 m(e0_2 config) {
        u0_2 builder = new u0_2();
        for (c_2 opt : (Set<c_2>) config.i()) {
            builder.r(opt, config.N(opt), config.d(opt));
        }
        return builder;
    }

    public void r(c_2 opt, d0_2 priority, Object value) {
        priorities.put(opt, priority);
        values.put(opt, value);
    }
}
