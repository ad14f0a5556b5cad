// Stand-in for androidx.camera.core.impl's callback config.
package androidx.camera.core.impl;

public interface CallbackConfig {
}
