// Stand-in for the path-provider plugin's message codec.
package io.flutter.plugins.pathprovider;

import common.MessageCodec;

public class PathProviderCodec extends MessageCodec {
    public static final PathProviderCodec INSTANCE = new PathProviderCodec();
}
