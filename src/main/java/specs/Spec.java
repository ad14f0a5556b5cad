package specs;

import androidx.camera.core.impl.o1_2;

import java.util.List;

public class Spec {
    public final String name;
    public final List entries;

    public Spec(String name, List entries) {
        this.name = name;
        this.entries = entries;
    }

    public static o1_2 newBuilder(String name) {
        return new o1_2(name);
    }
}
