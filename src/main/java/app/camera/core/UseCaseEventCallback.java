package app.camera.core;

import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.z0_2;

import usecase.EventCallback;

public interface UseCaseEventCallback extends z0_2 {
    /**
     * This option key uses the id camerax.core.useCaseEventCallback and is declared with
     * EventCallback.class.
     */
    c_2 useCaseEventCallback = new c_2(
            "camerax.core.useCaseEventCallback",
            EventCallback.class,
            null
    );

    void onUseCaseEvent();
}
