// Stand-in for androidx.camera.core.impl's use-case callback.
package androidx.camera.core.impl;

public interface UseCaseCallback {
}
