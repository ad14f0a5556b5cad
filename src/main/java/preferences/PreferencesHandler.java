/*
 * Turns one decoded channel message into a single PreferencesApi call chosen by the fixed index,
 * so each handler instance serves exactly one API method.
 */
package preferences;

import common.MessageChannel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Calls the api method of the channel that registerSharedPreferencesApi gives index, with the
 * message's arguments; the reply is [result], or [class name, message, null] for an exception.
 */
public class PreferencesHandler implements MessageChannel.Handler {
    private final PreferencesApi api;
    private final int index;

    public PreferencesHandler(PreferencesApi api, int index) {
        this.api = api;
        this.index = index;
    }

    public Object onMessage(Object message) {
        // These casts and the get(0) run before the try. A message that is not a List, is empty,
        // or does not start with a String therefore throws out of onMessage instead of becoming an
        // error reply.
        List args = (List) message;
        String key = (String) args.get(0);
        try {
            // Index 3 maps to setInt, which needs a Long second element. An Integer there throws
            // ClassCastException inside the try and comes back as [java.lang.ClassCastException,
            // message, null].
            Object result = switch (index) {
                case 0 -> api.remove(key);
                case 1 -> api.setBool(key, (Boolean) args.get(1));
                case 2 -> api.setString(key, (String) args.get(1));
                case 3 -> api.setInt(key, (Long) args.get(1));
                case 4 -> api.setDouble(key, (Double) args.get(1));
                case 5 -> api.setEncodedStringList(key, (String) args.get(1));
                case 6 -> api.setDeprecatedStringList(key, (List<String>) args.get(1));
                case 7 -> api.clear(key, (List<String>) args.get(1));
                case 8 -> api.getAll(key, (List<String>) args.get(1));
                // This exception is also caught below, so an unknown index yields an error reply
                // rather than escaping.
                default -> throw new IllegalArgumentException("No method at index " + index);
            };
            // Even a null result is wrapped, giving [null].
            return Collections.singletonList(result);
        } catch (RuntimeException e) {
            // Arrays.asList is used because it accepts the null third element, whereas List.of
            // would throw.
            return Arrays.asList(e.getClass().getName(), e.getMessage(), null);
        }
    }
}
