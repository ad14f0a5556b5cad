/*
 * Pairs a name with a raw List of entries, and creates a SpecBuilder seeded with a given name.
 */
package specs;

import androidx.camera.core.impl.SpecBuilder;

import java.util.List;

public class Spec {
    public final String name;
    public final List entries;

    public Spec(String name, List entries) {
        this.name = name;
        this.entries = entries;
    }

    public static SpecBuilder newBuilder(String name) {
        return new SpecBuilder(name);
    }
}
