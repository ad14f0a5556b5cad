// Stand-in for the path-provider plugin's channel handler: calls the api method of the channel at index.
package io.flutter.plugins.pathprovider;

import common.MessageChannel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PathProviderHandler implements MessageChannel.Handler {
    private final PathProviderApi api;
    private final int index;

    public PathProviderHandler(PathProviderApi api, int index) {
        this.api = api;
        this.index = index;
    }

    // The message is the list of arguments; the reply is [result], or [class name, message, null].
    public Object onMessage(Object message) {
        List args = (List) message;
        try {
            Object result = switch (index) {
                case 0 -> api.getTemporaryPath();
                case 1 -> api.getApplicationSupportPath();
                case 2 -> api.getApplicationDocumentsPath();
                case 3 -> api.getApplicationCachePath();
                case 4 -> api.getExternalStoragePath();
                case 5 -> api.getExternalCachePaths();
                case 6 -> api.getExternalStoragePaths((String) args.get(0));
                default -> throw new IllegalArgumentException("No method at index " + index);
            };
            return Collections.singletonList(result);
        } catch (RuntimeException e) {
            return Arrays.asList(e.getClass().getName(), e.getMessage(), null);
        }
    }
}
