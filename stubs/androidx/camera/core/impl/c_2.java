// Stand-in for androidx.camera.core.impl's option key: equal when id, value class and token are.
package androidx.camera.core.impl;

public record c_2(String id, Class valueClass, Object token) {
}
