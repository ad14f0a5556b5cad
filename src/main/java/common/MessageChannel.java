/*
 * Binds one named channel on a Messenger to an object-level Handler. Incoming bytes are decoded
 * with the codec, passed to the handler, and the handler's reply is encoded back, and each
 * registration is made together with the given WorkQueue.
 */
package common;

import tasks.WorkQueue;

import transport.Messenger;

public class MessageChannel {
    private final Messenger messenger;
    private final String name;
    private final MessageCodec codec;
    private final WorkQueue queue;

    public MessageChannel(Messenger messenger, String name, MessageCodec codec, WorkQueue queue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.queue = queue;
    }

    /**
     * A null handler removes the channel's handler from the messenger.
     */
    public void setMessageHandler(Handler handler) {
        // Decoding runs before the handler, so a malformed message throws IllegalArgumentException
        // from decode and the handler never sees it.
        messenger.setMessageHandler(name, handler == null ? null
                : message -> codec.encode(handler.onMessage(codec.decode(message))), queue);
    }

    public interface Handler {
        // Returns the reply.
        Object onMessage(Object message);
    }
}
