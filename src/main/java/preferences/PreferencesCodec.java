/*
 * Reuses MessageCodec unchanged through one shared INSTANCE for the preferences channels.
 */
package preferences;

import common.MessageCodec;

public class PreferencesCodec extends MessageCodec {
    public static final PreferencesCodec INSTANCE = new PreferencesCodec();
}
