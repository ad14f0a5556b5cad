// Stand-in for androidx.camera.core.impl's image output config keys.
package androidx.camera.core.impl;

import usecase.ImageRotation;

public interface n0_2 {
    c_2 k = new c_2("camerax.core.imageOutput.targetRotation", ImageRotation.class, null);
}
