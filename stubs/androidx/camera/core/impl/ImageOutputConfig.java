// Stand-in for androidx.camera.core.impl's image output config keys.
package androidx.camera.core.impl;

import usecase.ImageRotation;

public interface ImageOutputConfig {
    /**
     * CameraX declares this option's value class as int.
     */
    Config.Option OPTION_TARGET_ROTATION = new Config.Option("camerax.core.imageOutput.targetRotation", ImageRotation.class, null);
}
