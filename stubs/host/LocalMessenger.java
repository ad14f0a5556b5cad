// Stand-in for the host's messenger: delivers each message to its channel's handler on the caller's thread.
package host;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import tasks.WorkQueue;

import transport.Messenger;

public class LocalMessenger implements Messenger {
    private final Map<String, BinaryHandler> handlers = new HashMap<>();

    public WorkQueue createWorkQueue() {
        return new WorkQueue() {
        };
    }

    public void setMessageHandler(String channel, BinaryHandler handler, WorkQueue queue) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    // Returns the reply, or null when the channel has no handler.
    public ByteBuffer send(String channel, ByteBuffer message) {
        BinaryHandler handler = handlers.get(channel);
        return handler == null ? null : handler.onMessage(message);
    }
}
