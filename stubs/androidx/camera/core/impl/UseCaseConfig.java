// Stand-in for androidx.camera.core.impl's use-case config and its keys.
package androidx.camera.core.impl;

public interface UseCaseConfig extends ReadableConfig {
    Option z = new Option("camerax.core.useCase.intOption", Integer.class, null);
    Option C = new Option("camerax.core.useCase.optionC", Boolean.class, null);
    Option D = new Option("camerax.core.useCase.optionD", Boolean.class, null);
    Option OPTION_USE_CASE_CALLBACK = new Option("camerax.core.useCase.callback", UseCaseCallback.class, null);
}
