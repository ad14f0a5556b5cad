// Stand-in for androidx.camera.core.impl's config builder.
package androidx.camera.core.impl;

import java.util.Set;

public class MutableOptionsBundle extends OptionsBundle {
    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }

    public static MutableOptionsBundle from(Config config) {
        MutableOptionsBundle builder = new MutableOptionsBundle();
        for (Option opt : (Set<Option>) config.listOptions()) {
            builder.insertOption(opt, config.getOptionPriority(opt), config.retrieveOption(opt));
        }
        return builder;
    }

    public void insertOption(Option opt, OptionPriority priority, Object value) {
        // Overwrites silently, whereas CameraX throws IllegalArgumentException on conflicting
        // REQUIRED values.
        priorities.put(opt, priority);
        values.put(opt, value);
    }
}
