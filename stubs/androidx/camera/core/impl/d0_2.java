// Stand-in for androidx.camera.core.impl's option priority.
package androidx.camera.core.impl;

public enum d0_2 {
    OPTIONAL,
    REQUIRED
}
