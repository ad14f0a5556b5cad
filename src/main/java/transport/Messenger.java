/*
 * Interface through which MessageChannel registers byte-level handlers by channel name, each
 * paired with a WorkQueue the messenger can also create.
 */
package transport;

import java.nio.ByteBuffer;

import tasks.WorkQueue;

/**
 * The host's messenger: delivers bytes between the Dart side and named channels.
 */
public interface Messenger {
    WorkQueue createWorkQueue();

    /**
     * A null handler removes the channel's handler.
     */
    void setMessageHandler(String channel, BinaryHandler handler, WorkQueue queue);

    interface BinaryHandler {
        // Returns the reply.
        ByteBuffer onMessage(ByteBuffer message);
    }
}
