// Stand-in for androidx.camera.core.impl's callback entry.
package androidx.camera.core.impl;

public interface CallbackEntry {
}
