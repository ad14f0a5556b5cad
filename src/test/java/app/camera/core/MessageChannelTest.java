/*
 * Exercises the channels end to end. CameraHelper registers one handler per API method on a
 * LocalMessenger, and each test sends encoded argument lists by channel name, then checks which
 * proxy method ran, with which arguments, and what reply came back. Replies take the form [result]
 * or [exception class name, message, null], and registering a null API leaves the channels
 * answering null.
 */
package app.camera.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import common.MessageCodec;

import host.LocalMessenger;

import io.flutter.plugins.pathprovider.PathProviderApi;
import io.flutter.plugins.pathprovider.PathProviderCodec;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import preferences.PreferencesApi;
import preferences.PreferencesCodec;

public class MessageChannelTest {
    /**
     * Each test appends the exact API method name to one of these prefixes to form a channel name.
     */
    private static final String PATHS = "dev.flutter.pigeon.path_provider_android.PathProviderApi.";
    private static final String PREFS = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.";

    /**
     * JUnit 4 builds a new test instance per test method, so calls starts empty and answer starts
     * null in each test.
     */
    private final LocalMessenger messenger = new LocalMessenger();
    private final List<String> calls = new ArrayList<>();
    private Object answer;

    // An api that records each call as "method[arguments]" and gives, or throws, the test's answer.
    private <T> T api(Class<T> type) {
        // args is null for methods without parameters, hence List.of(). The log entry is the
        // method name followed by the List's toString, so setInt with k and 5L logs setInt[k, 5].
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (proxy, method, args) -> {
            calls.add(method.getName() + (args == null ? List.of() : Arrays.asList(args)));
            // An unchecked exception thrown from a proxy handler reaches the caller unwrapped, so
            // PreferencesHandler's catch sees the same IllegalArgumentException or
            // IllegalStateException that the test set.
            if (answer instanceof RuntimeException e) throw e;
            // The answer must fit the called method's return type, or the proxy raises
            // ClassCastException. A String answer suits path getters and a List suits the list
            // getters.
            return answer;
        }));
    }

    private Object send(MessageCodec codec, String channel, Object... args) {
        // Arguments are always wrapped in a List, even when there are none, because the handlers
        // index into a List.
        return codec.decode(messenger.send(channel, codec.encode(Arrays.asList(args))));
    }

    @Test
    public void pathProviderChannelsReachTheirApiMethod() {
        CameraHelper.registerPathProviderApi(messenger, api(PathProviderApi.class));
        PathProviderCodec codec = PathProviderCodec.INSTANCE;
        List<String> methods = List.of("getTemporaryPath", "getApplicationSupportPath", "getApplicationDocumentsPath",
                "getApplicationCachePath", "getExternalStoragePath", "getExternalCachePaths");
        // answer is still null here, so this loop checks only which method each channel reached,
        // through the last log entry, such as getTemporaryPath[].
        for (String method : methods) {
            send(codec, PATHS + method);
            assertEquals(method + "[]", calls.get(calls.size() - 1));
        }
        answer = "/tmp";
        // The handler wraps the result in a one-element list, so /tmp comes back as [/tmp].
        assertEquals(List.of("/tmp"), send(codec, PATHS + "getTemporaryPath"));
        answer = List.of("/storage/Pictures");
        // A list result is wrapped too, giving [[/storage/Pictures]], and the single String
        // argument is logged as getExternalStoragePaths[Pictures].
        assertEquals(List.of(answer), send(codec, PATHS + "getExternalStoragePaths", "Pictures"));
        assertEquals("getExternalStoragePaths[Pictures]", calls.get(calls.size() - 1));
        // The thrown exception becomes a three-element error reply instead of propagating through
        // send.
        answer = new IllegalStateException("no storage");
        assertEquals(Arrays.asList(IllegalStateException.class.getName(), "no storage", null),
                send(codec, PATHS + "getExternalStoragePath"));

        CameraHelper.registerPathProviderApi(messenger, null);
        // With the handler removed, the raw send yields null rather than an encoded reply, so
        // nothing is decoded.
        assertNull(messenger.send(PATHS + "getTemporaryPath", codec.encode(List.of())));
    }

    @Test
    public void sharedPreferencesChannelsReachTheirApiMethod() {
        CameraHelper.registerSharedPreferencesApi(messenger, api(PreferencesApi.class));
        PreferencesCodec codec = PreferencesCodec.INSTANCE;
        // true serves every setter below; only remove's reply is checked, as [true].
        answer = true;
        assertEquals(List.of(true), send(codec, PREFS + "remove", "k"));
        send(codec, PREFS + "setBool", "k", true);
        send(codec, PREFS + "setString", "k", "text");
        // 5L is a Long, which the setInt branch casts to; a plain 5 would box to Integer and come
        // back as an error reply.
        send(codec, PREFS + "setInt", "k", 5L);
        send(codec, PREFS + "setDouble", "k", 1.5);
        send(codec, PREFS + "setEncodedStringList", "k", "encoded");
        send(codec, PREFS + "setDeprecatedStringList", "k", List.of("x"));
        // For clear and getAll the first argument is a prefix, yet it is still read as the key
        // element.
        send(codec, PREFS + "clear", "prefix.", List.of("k"));
        answer = Map.of("k", "text");
        assertEquals(List.of(answer), send(codec, PREFS + "getAll", "prefix.", List.of()));
        // One log entry per send, in send order, with nested lists printed in their toString form.
        assertEquals(List.of("remove[k]", "setBool[k, true]", "setString[k, text]", "setInt[k, 5]", "setDouble[k, 1.5]",
                "setEncodedStringList[k, encoded]", "setDeprecatedStringList[k, [x]]", "clear[prefix., [k]]",
                "getAll[prefix., []]"), calls);
        answer = new IllegalArgumentException("bad key");
        assertEquals(Arrays.asList(IllegalArgumentException.class.getName(), "bad key", null),
                send(codec, PREFS + "remove", "k"));

        CameraHelper.registerSharedPreferencesApi(messenger, null);
        // Even after unregistering, the payload is a well-formed argument list, so only the
        // missing handler explains the null.
        assertNull(messenger.send(PREFS + "getAll", codec.encode(List.of("", List.of()))));
    }
}
