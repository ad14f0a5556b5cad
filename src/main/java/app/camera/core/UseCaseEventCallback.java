/*
 * Declares the config key under which a use case's EventCallback is stored, plus a method to
 * signal an event.
 */
package app.camera.core;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

import usecase.EventCallback;

public interface UseCaseEventCallback extends ReadableConfig {
    Config.Option useCaseEventCallback = new Config.Option(
            "camerax.core.useCaseEventCallback",
            EventCallback.class,
            null
    );

    void onUseCaseEvent();
}
