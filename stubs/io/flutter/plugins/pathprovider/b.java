// Stand-in for the path-provider plugin's message codec.
package io.flutter.plugins.pathprovider;

import common.MessageCodec;

public class b extends MessageCodec {
    public static final b d = new b();
}
