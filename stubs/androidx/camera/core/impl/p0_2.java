// Stand-in for androidx.camera.core.impl's selector config key.
package androidx.camera.core.impl;

import selection.Selector;

public interface p0_2 {
    c_2 t = new c_2("camerax.core.camera.selector", Selector.class, null);
}
