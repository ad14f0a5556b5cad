// Stand-in for androidx.camera.core.impl's config: each option is held with one priority and one value.
package androidx.camera.core.impl;

import common.CaptureCallback;

import java.util.Set;

public interface e0_2 {
    Set i();

    Object d(c_2 opt);

    Object P(c_2 opt, Object valueIfMissing);

    d0_2 N(c_2 opt);

    Set y(c_2 opt);

    Object w(c_2 opt, d0_2 priority);

    boolean k(c_2 opt);

    void R(CaptureCallback captureCallback);
}
