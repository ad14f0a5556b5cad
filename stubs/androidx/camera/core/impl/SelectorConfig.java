// Stand-in for androidx.camera.core.impl's selector config key.
package androidx.camera.core.impl;

import selection.Selector;

public interface SelectorConfig {
    Config.Option OPTION_SELECTOR = new Config.Option("camerax.core.camera.selector", Selector.class, null);
}
