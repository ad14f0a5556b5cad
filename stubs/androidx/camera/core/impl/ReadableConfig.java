// Stand-in for androidx.camera.core.impl's read-through config: every read goes to the config getConfig() gives.
package androidx.camera.core.impl;

import common.CaptureCallback;

import java.util.Set;

public interface ReadableConfig extends Config {
    Config getConfig();

    default Set listOptions() {
        return getConfig().listOptions();
    }

    default Object retrieveOption(Option opt) {
        return getConfig().retrieveOption(opt);
    }

    default Object retrieveOption(Option opt, Object valueIfMissing) {
        return getConfig().retrieveOption(opt, valueIfMissing);
    }

    default OptionPriority getOptionPriority(Option opt) {
        return getConfig().getOptionPriority(opt);
    }

    default Set getPriorities(Option opt) {
        return getConfig().getPriorities(opt);
    }

    default Object retrieveOptionWithPriority(Option opt, OptionPriority priority) {
        return getConfig().retrieveOptionWithPriority(opt, priority);
    }

    default boolean containsOption(Option opt) {
        return getConfig().containsOption(opt);
    }

    default void addCaptureCallback(CaptureCallback captureCallback) {
        getConfig().addCaptureCallback(captureCallback);
    }
}
