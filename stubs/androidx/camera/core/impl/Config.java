// Stand-in for androidx.camera.core.impl's config: each option is held with one priority and one value.
package androidx.camera.core.impl;

import common.CaptureCallback;

import java.util.Set;

public interface Config {
    Set listOptions();

    Object retrieveOption(Option opt);

    Object retrieveOption(Option opt, Object valueIfMissing);

    OptionPriority getOptionPriority(Option opt);

    Set getPriorities(Option opt);

    Object retrieveOptionWithPriority(Option opt, OptionPriority priority);

    boolean containsOption(Option opt);

    void addCaptureCallback(CaptureCallback captureCallback);

    // An option key: equal when id, value class and token are.
    record Option(String id, Class valueClass, Object token) {
    }

    // The priority an option is held with.
    enum OptionPriority {
        /**
         * Only OPTIONAL and REQUIRED exist here; CameraX also has ALWAYS_OVERRIDE and
         * HIGH_PRIORITY_REQUIRED.
         */
        OPTIONAL,
        REQUIRED
    }
}
