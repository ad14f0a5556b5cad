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

public class OptionsBundle implements Config {
    public static final OptionsBundle EMPTY_BUNDLE = new OptionsBundle();

    final Map<Option, OptionPriority> priorities = new LinkedHashMap<>();
    final Map<Option, Object> values = new HashMap<>();
    public final List<CaptureCallback> captureCallbacks = new ArrayList<>();

    public static OptionsBundle from(MutableOptionsBundle builder) {
        OptionsBundle config = new OptionsBundle();
        config.priorities.putAll(builder.priorities);
        config.values.putAll(builder.values);
        return config;
    }

    public Set listOptions() {
        // Returns the live key set; CameraX returns an unmodifiable view.
        return priorities.keySet();
    }

    public Object retrieveOption(Option opt) {
        return values.get(held(opt));
    }

    public Object retrieveOption(Option opt, Object valueIfMissing) {
        return containsOption(opt) ? values.get(opt) : valueIfMissing;
    }

    public OptionPriority getOptionPriority(Option opt) {
        return priorities.get(held(opt));
    }

    public Set getPriorities(Option opt) {
        // At most one priority per option; CameraX keeps a value per priority and can return
        // several.
        return containsOption(opt) ? Collections.singleton(priorities.get(opt)) : Collections.emptySet();
    }

    public Object retrieveOptionWithPriority(Option opt, OptionPriority priority) {
        if (priorities.get(opt) != priority) {
            throw new IllegalArgumentException("Option does not exist: " + opt.id() + " with priority " + priority);
        }
        return values.get(opt);
    }

    public boolean containsOption(Option opt) {
        return priorities.containsKey(opt);
    }

    private Option held(Option opt) {
        if (!containsOption(opt)) throw new IllegalArgumentException("Option does not exist: " + opt.id());
        return opt;
    }

    public void addCaptureCallback(CaptureCallback captureCallback) {
        captureCallbacks.add(captureCallback);
    }
}
