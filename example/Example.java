/*
 * Builds a REQUIRED selector option that carries only mode 3 and an OPTIONAL one that carries only
 * a strategy, merges the two bundles with CameraHelper.mergeOptions, and prints every field of the
 * resulting Selector. It then registers a PathProviderApi answered from the JVM's tmpdir and
 * user.home properties. Two of its methods are called by sending codec-encoded argument lists to
 * channels named by the shared prefix plus the method name, and each reply is decoded.
 */
import androidx.camera.core.impl.Config.OptionPriority;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.SelectorConfig;

import app.camera.core.CameraHelper;

import host.LocalMessenger;

import io.flutter.plugins.pathprovider.PathProviderApi;
import io.flutter.plugins.pathprovider.PathProviderCodec;

import java.util.List;

import selection.Selector;
import selection.SelectorStrategy;

/**
 * Uses the library as a caller does: merges two selector configs, then asks the path-provider
 * API over the stand-in messenger, and prints what came back.
 */
public class Example {
    public static void main(String[] args) {
        // toString gives the strategy a readable name, because the merged strategy is printed by
        // string concatenation.
        SelectorStrategy backFacing = new SelectorStrategy() {
            public String toString() {
                return "back-facing";
            }
        };
        MutableOptionsBundle preferred = MutableOptionsBundle.create();
        // preferred goes first and defaults second. OptionConfigTest expects null fields to be
        // filled from the second bundle while a nonzero mode stands, so this prints
        // strategy=back-facing, policy=null, filter=null, mode=3.
        preferred.insertOption(SelectorConfig.OPTION_SELECTOR, OptionPriority.REQUIRED, new Selector(null, null, null, 3));
        MutableOptionsBundle defaults = MutableOptionsBundle.create();
        defaults.insertOption(SelectorConfig.OPTION_SELECTOR, OptionPriority.OPTIONAL, new Selector(backFacing, null, null, 2));
        Selector merged = (Selector) CameraHelper.mergeOptions(preferred, defaults).retrieveOption(SelectorConfig.OPTION_SELECTOR);
        System.out.println("merged selector: strategy=" + merged.strategy + ", policy=" + merged.policy
                + ", filter=" + merged.filter + ", mode=" + merged.mode);

        // Read once into effectively final locals, so the anonymous API below can capture them.
        String tmp = System.getProperty("java.io.tmpdir");
        String home = System.getProperty("user.home");
        LocalMessenger messenger = new LocalMessenger();
        CameraHelper.registerPathProviderApi(messenger, new PathProviderApi() {
            public String getTemporaryPath() {
                return tmp;
            }

            public String getApplicationSupportPath() {
                return home;
            }

            public String getApplicationDocumentsPath() {
                return home;
            }

            public String getApplicationCachePath() {
                return tmp;
            }

            public String getExternalStoragePath() {
                return home;
            }

            public List<String> getExternalCachePaths() {
                return List.of(tmp);
            }

            public List<String> getExternalStoragePaths(String directory) {
                // For the argument Pictures this answers home followed by /Pictures.
                return List.of(home + "/" + directory);
            }
        });
        PathProviderCodec codec = PathProviderCodec.INSTANCE;
        String api = "dev.flutter.pigeon.path_provider_android.PathProviderApi.";
        // Arguments always go as a List, empty here, and the decoded reply is a one-element list
        // holding the path.
        System.out.println("getTemporaryPath: "
                + codec.decode(messenger.send(api + "getTemporaryPath", codec.encode(List.of()))));
        System.out.println("getExternalStoragePaths(Pictures): "
                + codec.decode(messenger.send(api + "getExternalStoragePaths", codec.encode(List.of("Pictures")))));
    }
}
