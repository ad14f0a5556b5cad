/*
 * Gathers static helpers for camera configuration and plugin wiring; nothing is kept between
 * calls, since every method works only on its arguments. The config helpers read options through
 * ReadableConfig.getConfig() or straight from a UseCaseConfig. mergeOptions builds a new
 * OptionsBundle by laying one config's options over a copy of another, passing each option to
 * mergeOption. The two register methods attach one handler per named message channel on a
 * Messenger, each channel with its own work queue, or detach them all when given null. The rest
 * add an entry to a SpecBuilder and build it, join strings, sum sizes, or return one-element
 * service iterators.
 */
package app.camera.core;

import android.hardware.camera2.CaptureResult;

import androidx.camera.core.impl.CallbackCollector;
import androidx.camera.core.impl.CallbackConfig;
import androidx.camera.core.impl.CallbackEntry;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.ReadableConfig;
import androidx.camera.core.impl.ScheduledCallback;
import androidx.camera.core.impl.SelectorConfig;
import androidx.camera.core.impl.SpecBuilder;
import androidx.camera.core.impl.UseCaseCallback;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.datastore.preferences.protobuf.CodedOutputStream;

import bindings.Binding;

import builders.SelectorBuilder;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x0_2;

import common.CaptureCallback;
import common.MessageChannel;

import extensions.Extension;

import frames.FrameData;
import frames.FrameEntry;

import handles.Handle;

import io.flutter.plugins.pathprovider.PathProviderApi;
import io.flutter.plugins.pathprovider.PathProviderCodec;
import io.flutter.plugins.pathprovider.PathProviderHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.ServiceConfigurationError;
import java.util.Set;

import pending.PendingData;
import pending.PendingEntry;

import preferences.PreferencesApi;
import preferences.PreferencesCodec;
import preferences.PreferencesHandler;

import providers.DefaultExtension;
import providers.DefaultServiceFactory;

import selection.Selector;

import services.ServiceFactory;

import specs.Spec;

import tasks.WorkQueue;

import transport.Messenger;

import usecase.ImageRotation;

/**
 * Every member is static and there are no fields, so callers use the methods without creating an
 * instance.
 */
public abstract class CameraHelper {

    /**
     * The builder is changed by this call: the FrameEntry stays added to it after build() returns.
     */
    public static Spec addFrameAndBuild(int n, FrameData data, SpecBuilder builder) {
        // The entry is handed to add before build() is called, and the Spec returned is the result
        // of that build() call.
        builder.add(new FrameEntry(n, data));
        return builder.build();
    }

    /**
     * Same add-then-build order as addFrameAndBuild, with a PendingEntry for n and data in place
     * of a FrameEntry.
     */
    public static Spec addPendingAndBuild(int n, PendingData data, SpecBuilder builder) {
        builder.add(new PendingEntry(n, data));
        return builder.build();
    }

    public static void addFrameAndDiscard(int n, FrameData data, SpecBuilder builder) {
        builder.add(new FrameEntry(n, data));
        // Same steps as addFrameAndBuild, except the value of build() is not returned.
        builder.build();
    }

    // Only null passes; any other value fails the cast.
    public static void checkNullBinding(Binding binding) {
        if (binding != null) throw new ClassCastException();
    }

    /**
     * Wraps config, entry and n into one ScheduledCallback and adds it to collector; collector is
     * the only argument that changes.
     */
    public static void scheduleCallback(CallbackConfig config, CallbackEntry entry, long n, CallbackCollector collector) {
        collector.add(new ScheduledCallback(config, entry, n));
    }

    // Only null passes; any other value fails the cast.
    public static void checkNullResult(q1_2 result) {
        if (result != null) throw new ClassCastException();
    }

    // Only null passes; any other value fails the cast.
    public static void checkNullObject(Object obj) {
        if (obj != null) throw new ClassCastException();
    }

    // Only null passes; any other value fails the cast.
    public static void checkNullHandle(Handle handle) {
        if (handle != null) throw new ClassCastException();
    }

    /**
     * A null a throws NullPointerException from the StringBuilder constructor, while a null b is
     * appended as the text "null"; ("cam", "0") gives "cam0".
     */
    public static String concatStrings(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    /**
     * Yields exactly one DefaultServiceFactory. A failure while building it is rethrown as
     * ServiceConfigurationError, keeping the message and cause, which is the error type
     * ServiceLoader iteration reports.
     */
    public static Iterator loadCameraServices() {
        try {
            return Arrays.asList(new ServiceFactory[] { new DefaultServiceFactory() }).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Throws ClassCastException for every argument, null included, so a call never returns
     * normally.
     */
    public static void throwClassCast(Object obj) {
        throw new ClassCastException();
    }

    /**
     * Builds a new bundle in which a's options override b's. Example: b holds X=1 and Y=5 and a
     * holds X=2, so the result holds X=2 with a's priority and Y=5 unchanged. With only b given,
     * the result is a copy of b. With only a given, it is a's options over an empty bundle.
     */
    public static OptionsBundle mergeOptions(Config a, Config b) {
        // Both inputs null returns the shared OptionsBundle.EMPTY_BUNDLE, not a newly built one.
        if (a == null && b == null) {
            return OptionsBundle.EMPTY_BUNDLE;
        }
        // Starting from a copy of b keeps the options that only b has; a's options are then
        // written over this copy one at a time.
        MutableOptionsBundle optionsBuilder = b != null ? MutableOptionsBundle.from(b) : MutableOptionsBundle.create();
        if (a != null) {
            for (Config.Option opt : (Set<Config.Option>) a.listOptions()) {
                // The arguments go in the order (builder, b, a, option), not (a, b), so swapping
                // them would reverse which config wins.
                mergeOption(optionsBuilder, b, a, opt);
            }
        }
        return OptionsBundle.from(optionsBuilder);
    }

    // Values from a override those from b; a selector is merged field by field.
    public static void mergeOption(MutableOptionsBundle optionsBuilder, Config b, Config a, Config.Option opt) {
        // The selector option is the only one that needs b at all; it is looked up in both configs
        // so the two can be combined.
        if (Objects.equals(opt, SelectorConfig.OPTION_SELECTOR)) {
            Selector selector = (Selector) a.retrieveOption(opt, null);
            Selector defaultSelector = b != null ? (Selector) b.retrieveOption(opt, null) : null;
            // The priority always comes from a's entry, even when the stored selector is b's.
            Config.OptionPriority priority = a.getOptionPriority(opt);
            // When a stores no selector, b's is used whole; if b has none either, null is inserted
            // under a's priority.
            if (selector == null) {
                selector = defaultSelector;
            } else if (defaultSelector != null) {
                // Fields start from b's selector and each set field of a replaces it. Null counts
                // as unset for strategy, policy and filter, and 0 counts as unset for mode.
                // Example: b = (S1, P1, null, 2) and a = (null, P2, F, 0) give (S1, P2, F, 2).
                SelectorBuilder selectorBuilder = SelectorBuilder.from(defaultSelector);
                if (selector.strategy != null) selectorBuilder.strategy = selector.strategy;
                if (selector.policy != null) selectorBuilder.policy = selector.policy;
                if (selector.filter != null) selectorBuilder.filter = selector.filter;
                if (selector.mode != 0) selectorBuilder.mode = selector.mode;
                selector = new Selector(selectorBuilder.strategy, selectorBuilder.policy, selectorBuilder.filter, selectorBuilder.mode);
            }
            optionsBuilder.insertOption(opt, priority, selector);
        } else {
            // Any option other than SelectorConfig.OPTION_SELECTOR is taken from a unchanged, with
            // no merging.
            optionsBuilder.insertOption(opt, a.getOptionPriority(opt), a.retrieveOption(opt));
        }
    }

    /**
     * A null pathProviderApi clears the handler on all seven channels.
     */
    public static void registerPathProviderApi(Messenger messenger, PathProviderApi pathProviderApi) {
        // All seven channels share one codec instance but each gets a fresh work queue from the
        // messenger. The only thing that differs between the seven PathProviderHandler objects is
        // the integer, which runs 0 to 6 in the same order as the channel names, so each name must
        // stay paired with its number when blocks are moved or added.
        WorkQueue queue = messenger.createWorkQueue();
        PathProviderCodec codec = PathProviderCodec.INSTANCE;
        MessageChannel channel = new MessageChannel(messenger, "dev.flutter.pigeon.path_provider_android.PathProviderApi.getTemporaryPath", codec, queue);
        if (pathProviderApi != null) {
            channel.setMessageHandler(new PathProviderHandler(pathProviderApi, 0));
        } else {
            channel.setMessageHandler(null);
        }

        WorkQueue queue1 = messenger.createWorkQueue();
        MessageChannel channel1 = new MessageChannel(messenger, "dev.flutter.pigeon.path_provider_android.PathProviderApi.getApplicationSupportPath", codec, queue1);
        if (pathProviderApi != null) {
            channel1.setMessageHandler(new PathProviderHandler(pathProviderApi, 1));
        } else {
            channel1.setMessageHandler(null);
        }

        WorkQueue queue2 = messenger.createWorkQueue();
        MessageChannel channel2 = new MessageChannel(messenger, "dev.flutter.pigeon.path_provider_android.PathProviderApi.getApplicationDocumentsPath", codec, queue2);
        if (pathProviderApi != null) {
            channel2.setMessageHandler(new PathProviderHandler(pathProviderApi, 2));
        } else {
            channel2.setMessageHandler(null);
        }

        WorkQueue queue3 = messenger.createWorkQueue();
        MessageChannel channel3 = new MessageChannel(messenger, "dev.flutter.pigeon.path_provider_android.PathProviderApi.getApplicationCachePath", codec, queue3);
        if (pathProviderApi != null) {
            channel3.setMessageHandler(new PathProviderHandler(pathProviderApi, 3));
        } else {
            channel3.setMessageHandler(null);
        }

        WorkQueue queue4 = messenger.createWorkQueue();
        MessageChannel channel4 = new MessageChannel(messenger, "dev.flutter.pigeon.path_provider_android.PathProviderApi.getExternalStoragePath", codec, queue4);
        if (pathProviderApi != null) {
            channel4.setMessageHandler(new PathProviderHandler(pathProviderApi, 4));
        } else {
            channel4.setMessageHandler(null);
        }

        WorkQueue queue5 = messenger.createWorkQueue();
        MessageChannel channel5 = new MessageChannel(messenger, "dev.flutter.pigeon.path_provider_android.PathProviderApi.getExternalCachePaths", codec, queue5);
        if (pathProviderApi != null) {
            channel5.setMessageHandler(new PathProviderHandler(pathProviderApi, 5));
        } else {
            channel5.setMessageHandler(null);
        }

        WorkQueue queue6 = messenger.createWorkQueue();
        MessageChannel channel6 = new MessageChannel(messenger, "dev.flutter.pigeon.path_provider_android.PathProviderApi.getExternalStoragePaths", codec, queue6);
        if (pathProviderApi != null) {
            channel6.setMessageHandler(new PathProviderHandler(pathProviderApi, 6));
        } else {
            channel6.setMessageHandler(null);
        }
    }

    /**
     * Same pattern as registerPathProviderApi across nine channels, with handler numbers 0 to 8
     * following the channel order and PreferencesCodec.INSTANCE shared by all. A null
     * sharedPreferencesApi clears the handler on every one of the nine channels.
     */
    public static void registerSharedPreferencesApi(Messenger messenger, PreferencesApi sharedPreferencesApi) {
        WorkQueue queue = messenger.createWorkQueue();
        PreferencesCodec codec = PreferencesCodec.INSTANCE;
        MessageChannel channel = new MessageChannel(messenger, "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.remove", codec, queue);
        if (sharedPreferencesApi != null) {
            channel.setMessageHandler(new PreferencesHandler(sharedPreferencesApi, 0));
        } else {
            channel.setMessageHandler(null);
        }

        WorkQueue queue1 = messenger.createWorkQueue();
        MessageChannel channel1 = new MessageChannel(messenger, "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setBool", codec, queue1);
        if (sharedPreferencesApi != null) {
            channel1.setMessageHandler(new PreferencesHandler(sharedPreferencesApi, 1));
        } else {
            channel1.setMessageHandler(null);
        }

        WorkQueue queue2 = messenger.createWorkQueue();
        MessageChannel channel2 = new MessageChannel(messenger, "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setString", codec, queue2);
        if (sharedPreferencesApi != null) {
            channel2.setMessageHandler(new PreferencesHandler(sharedPreferencesApi, 2));
        } else {
            channel2.setMessageHandler(null);
        }

        WorkQueue queue3 = messenger.createWorkQueue();
        MessageChannel channel3 = new MessageChannel(messenger, "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setInt", codec, queue3);
        if (sharedPreferencesApi != null) {
            channel3.setMessageHandler(new PreferencesHandler(sharedPreferencesApi, 3));
        } else {
            channel3.setMessageHandler(null);
        }

        WorkQueue queue4 = messenger.createWorkQueue();
        MessageChannel channel4 = new MessageChannel(messenger, "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setDouble", codec, queue4);
        if (sharedPreferencesApi != null) {
            channel4.setMessageHandler(new PreferencesHandler(sharedPreferencesApi, 4));
        } else {
            channel4.setMessageHandler(null);
        }

        WorkQueue queue5 = messenger.createWorkQueue();
        MessageChannel channel5 = new MessageChannel(messenger, "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setEncodedStringList", codec, queue5);
        if (sharedPreferencesApi != null) {
            channel5.setMessageHandler(new PreferencesHandler(sharedPreferencesApi, 5));
        } else {
            channel5.setMessageHandler(null);
        }

        WorkQueue queue6 = messenger.createWorkQueue();
        MessageChannel channel6 = new MessageChannel(messenger, "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setDeprecatedStringList", codec, queue6);
        if (sharedPreferencesApi != null) {
            channel6.setMessageHandler(new PreferencesHandler(sharedPreferencesApi, 6));
        } else {
            channel6.setMessageHandler(null);
        }

        WorkQueue queue7 = messenger.createWorkQueue();
        MessageChannel channel7 = new MessageChannel(messenger, "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.clear", codec, queue7);
        if (sharedPreferencesApi != null) {
            channel7.setMessageHandler(new PreferencesHandler(sharedPreferencesApi, 7));
        } else {
            channel7.setMessageHandler(null);
        }

        WorkQueue queue8 = messenger.createWorkQueue();
        MessageChannel channel8 = new MessageChannel(messenger, "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.getAll", codec, queue8);
        if (sharedPreferencesApi != null) {
            channel8.setMessageHandler(new PreferencesHandler(sharedPreferencesApi, 8));
        } else {
            channel8.setMessageHandler(null);
        }
    }

    /**
     * Delegates to the Config returned by getConfig(). The other ReadableConfig helpers below use
     * the same step before reading or adding.
     */
    public static boolean containsOption(ReadableConfig config, Config.Option opt) {
        return config.getConfig().containsOption(opt);
    }

    /**
     * The callback is added to the Config behind config, so the change is seen by anything else
     * that reads that Config.
     */
    public static void addCaptureCallback(ReadableConfig config, CaptureCallback captureCallback) {
        config.getConfig().addCaptureCallback(captureCallback);
    }

    public static CaptureResult getCaptureResult() {
        return null;
    }

    /**
     * Casts whatever is stored under OPTION_USE_CASE_CALLBACK; a stored value of another type
     * fails here with ClassCastException.
     */
    public static UseCaseCallback getUseCaseCallback(UseCaseConfig config) {
        return (UseCaseCallback) config.retrieveOption(UseCaseConfig.OPTION_USE_CASE_CALLBACK);
    }

    public static ImageRotation getUseCaseRotation(UseCaseConfig config) {
        ImageRotation rotation = (ImageRotation) config.retrieveOption(ImageOutputConfig.OPTION_TARGET_ROTATION, ImageRotation.DEFAULT);
        // A null stored rotation throws NullPointerException here instead of reaching the caller.
        Objects.requireNonNull(rotation);
        return rotation;
    }

    /**
     * Returns the priority under which opt is stored in the underlying Config, the same priority
     * mergeOption copies along with a value.
     */
    public static Config.OptionPriority getOptionInfo(ReadableConfig config, Config.Option opt) {
        return config.getConfig().getOptionPriority(opt);
    }

    public static Set getOptionSet(ReadableConfig config, Config.Option opt) {
        return config.getConfig().getPriorities(opt);
    }

    public static int getIntOption(UseCaseConfig config) {
        // Unboxing the Integer throws NullPointerException if retrieveOption yields null.
        return (Integer) config.retrieveOption(UseCaseConfig.z);
    }

    public static int getIntOptionOrDefault(UseCaseConfig config) {
        // Unboxing throws NullPointerException if retrieveOption yields null instead of the
        // supplied 0.
        return (Integer) config.retrieveOption(UseCaseConfig.z, 0);
    }

    /**
     * s comes back when the target name option has no stored value; a stored name is returned
     * instead.
     */
    public static String getTargetNameOrDefault(TargetConfig targetConfig, String s) {
        return (String) targetConfig.retrieveOption(TargetConfig.targetName, s);
    }

    /**
     * Reads TargetConfig.targetName through a UseCaseConfig with no fallback, unlike
     * getTargetNameOrDefault.
     */
    public static String getTargetNameOption(UseCaseConfig config) {
        return (String) config.retrieveOption(TargetConfig.targetName);
    }

    public static boolean isOptionEnabledD(UseCaseConfig config) {
        // Unboxing the Boolean throws NullPointerException if retrieveOption yields null.
        return (Boolean) config.retrieveOption(UseCaseConfig.D, Boolean.FALSE);
    }

    /**
     * Has the same shape as isOptionEnabledD but reads UseCaseConfig.C, with Boolean.FALSE as the
     * fallback when nothing is stored.
     */
    public static boolean isOptionEnabledC(UseCaseConfig config) {
        return (Boolean) config.retrieveOption(UseCaseConfig.C, Boolean.FALSE);
    }

    public static Set getOptionKeys(ReadableConfig config) {
        return config.getConfig().listOptions();
    }

    public static Object getOptionValue(ReadableConfig config, Config.Option opt) {
        return config.getConfig().retrieveOption(opt);
    }

    /**
     * value is passed only as the fallback for retrieveOption: it comes back when opt is absent,
     * and nothing is written to the config.
     */
    public static Object setOptionValue(ReadableConfig config, Config.Option opt, Object value) {
        return config.getConfig().retrieveOption(opt, value);
    }

    /**
     * Reads the value stored for opt at the given priority; nothing is inserted into the config.
     */
    public static Object insertOptionValue(ReadableConfig config, Config.Option opt, Config.OptionPriority priority) {
        return config.getConfig().retrieveOptionWithPriority(opt, priority);
    }

    /**
     * Adds s2 and s3 to x0_2.f(s1), the same shape as sumSizes4 with one fewer term.
     */
    public static int sumSizes3(int s1, int s2, int s3) {
        return x0_2.f(s1) + s2 + s3;
    }

    /**
     * computeUInt32SizeNoTag gives the byte length of s1 as an unsigned varint. Example: s1 = 300
     * takes 2 bytes, so (300, 4, 1, 0) gives 7. A negative s1 counts as a large unsigned value and
     * takes 5 bytes.
     */
    public static int sumSizes4(int s1, int s2, int s3, int s4) {
        return CodedOutputStream.computeUInt32SizeNoTag(s1) + s2 + s3 + s4;
    }

    public static CallbackCollector addToListAndCreate(ArrayList arrayList, CallbackCollector item) {
        // The caller's list gains item, but the returned value is a new CallbackCollector and not
        // item.
        arrayList.add(item);
        return new CallbackCollector();
    }

    public static SpecBuilder addActionAndCreateTag(int n, FrameData data, SpecBuilder builder, String s) {
        builder.add(new FrameEntry(n, data));
        builder.build();
        // The returned builder comes from Spec.newBuilder(s) and is not the given builder, whose
        // build() result is dropped.
        return Spec.newBuilder(s);
    }

    /**
     * The int is appended in decimal, so ("frame", 12) gives "frame12"; a null a throws
     * NullPointerException.
     */
    public static String concatStringInt(String a, int b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String concatStringIntString(String a, int b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /**
     * Parts are joined with no separator, so ("w", 640, "h", 480) gives "w640h480".
     */
    public static String concatStringIntStringInt(String a, int b, String c, int d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    /**
     * Unlike concatStrings, a null a does not throw: (null, "x") gives "nullx".
     */
    public static String concatPlain(String a, String b) {
        return a + b;
    }

    /**
     * Same one-element iterator and error wrapping as loadCameraServices, yielding a single
     * DefaultExtension.
     */
    public static Iterator loadCameraServicesExtra() {
        try {
            return Arrays.asList(new Extension[] { new DefaultExtension() }).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
