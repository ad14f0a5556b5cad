// Stand-in for androidx.camera.core.impl's Spec builder: collects entries under a name.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

import specs.Spec;

public class SpecBuilder {
    private final String name;
    private final List entries = new ArrayList();

    public SpecBuilder(String name) {
        this.name = name;
    }

    public void add(Object entry) {
        entries.add(entry);
    }

    public Spec build() {
        return new Spec(name, new ArrayList(entries));
    }
}
