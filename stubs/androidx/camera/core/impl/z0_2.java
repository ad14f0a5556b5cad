// Stand-in for androidx.camera.core.impl's read-through config: every read goes to the config I() gives.
package androidx.camera.core.impl;

import common.CaptureCallback;

import java.util.Set;

public interface z0_2 extends e0_2 {
    e0_2 I();

    default Set i() {
        return I().i();
    }

    default Object d(c_2 opt) {
        return I().d(opt);
    }

    default Object P(c_2 opt, Object valueIfMissing) {
        return I().P(opt, valueIfMissing);
    }

    default d0_2 N(c_2 opt) {
        return I().N(opt);
    }

    default Set y(c_2 opt) {
        return I().y(opt);
    }

    default Object w(c_2 opt, d0_2 priority) {
        return I().w(opt, priority);
    }

    default boolean k(c_2 opt) {
        return I().k(opt);
    }

    default void R(CaptureCallback captureCallback) {
        I().R(captureCallback);
    }
}
