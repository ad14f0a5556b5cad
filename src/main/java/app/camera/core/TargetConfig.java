/*
 * Declares the config keys for a target's name (a String) and its class, plus name accessors with
 * and without a fallback.
 */
package app.camera.core;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

public interface TargetConfig extends ReadableConfig {
    Config.Option targetName = new Config.Option("camerax.core.target.name", String.class, null);
    Config.Option targetClass = new Config.Option("camerax.core.target.class", Class.class, null);

    String getTargetName();

    String getTargetNameWithDefault(String s);
}
