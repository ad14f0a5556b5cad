/*
 * Turns one value into a ByteBuffer through Java serialization and back, so decode(encode(x))
 * rebuilds any Serializable object graph.
 */
package common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;

/**
 * Encodes null, Boolean, Long, Double, String, List and Map values as java.io object streams.
 */
public class MessageCodec {
    public ByteBuffer encode(Object message) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(message);
        } catch (IOException e) {
            // An unserializable element, such as a custom object inside a List, raises
            // NotSerializableException, an IOException, and so surfaces here unchecked.
            throw new UncheckedIOException(e);
        }
        return ByteBuffer.wrap(bytes.toByteArray());
    }

    public Object decode(ByteBuffer message) {
        // Copies only the bytes between position and limit and moves the position to the limit. A
        // second decode of the same buffer therefore reads zero bytes and fails.
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // Corrupt bytes and classes missing at read time both become IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }
}
