// Stand-in for androidx.camera.core.impl's use-case config and its keys.
package androidx.camera.core.impl;

public interface q1_2 extends z0_2 {
    c_2 z = new c_2("camerax.core.useCase.intOption", Integer.class, null);
    c_2 C = new c_2("camerax.core.useCase.optionC", Boolean.class, null);
    c_2 D = new c_2("camerax.core.useCase.optionD", Boolean.class, null);
    c_2 E = new c_2("camerax.core.useCase.callback", s1_2.class, null);
}
