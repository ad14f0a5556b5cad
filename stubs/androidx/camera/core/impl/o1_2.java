// Stand-in for androidx.camera.core.impl's Spec builder: collects entries under a name.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

import specs.Spec;

public class o1_2 {
    private final String name;
    private final List entries = new ArrayList();

    public o1_2(String name) {
        this.name = name;
    }

    public void h(Object entry) {
        entries.add(entry);
    }

    public Spec a() {
        return new Spec(name, new ArrayList(entries));
    }
}
