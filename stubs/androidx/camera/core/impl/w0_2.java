// Stand-in for androidx.camera.core.impl's config held in memory.
package androidx.camera.core.impl;

import common.CaptureCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class w0_2 implements e0_2 {
    public static final w0_2 I = new w0_2();

    final Map<c_2, d0_2> priorities = new LinkedHashMap<>();
    final Map<c_2, Object> values = new HashMap<>();
    public final List<CaptureCallback> captureCallbacks = new ArrayList<>();

    public static w0_2 a(u0_2 builder) {
        w0_2 config = new w0_2();
        config.priorities.putAll(builder.priorities);
        config.values.putAll(builder.values);
        return config;
    }

    public Set i() {
        return priorities.keySet();
    }

    public Object d(c_2 opt) {
        return values.get(held(opt));
    }

    public Object P(c_2 opt, Object valueIfMissing) {
        return k(opt) ? values.get(opt) : valueIfMissing;
    }

    public d0_2 N(c_2 opt) {
        return priorities.get(held(opt));
    }

    public Set y(c_2 opt) {
        return k(opt) ? Collections.singleton(priorities.get(opt)) : Collections.emptySet();
    }

    public Object w(c_2 opt, d0_2 priority) {
        if (priorities.get(opt) != priority) {
            throw new IllegalArgumentException("Option does not exist: " + opt.id() + " with priority " + priority);
        }
        return values.get(opt);
    }

    public boolean k(c_2 opt) {
        return priorities.containsKey(opt);
    }

    private c_2 held(c_2 opt) {
        if (!k(opt)) throw new IllegalArgumentException("Option does not exist: " + opt.id());
        return opt;
    }

    public void R(CaptureCallback captureCallback) {
        captureCallbacks.add(captureCallback);
    }
}
