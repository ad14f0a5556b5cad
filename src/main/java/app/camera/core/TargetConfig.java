package app.camera.core;

import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.z0_2;

public interface TargetConfig extends z0_2 {
    /**
     * CameraHelper reads this key in getTargetNameOrDefault and getTargetNameOption, casting the
     * value to String.
     */
    c_2 targetName = new c_2("camerax.core.target.name", String.class, null);
    c_2 targetClass = new c_2("camerax.core.target.class", Class.class, null);

    String getTargetName();

    String getTargetNameWithDefault(String s);
}
