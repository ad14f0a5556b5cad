/*
 * Checks how CameraHelper merges and reads option configs built from MutableOptionsBundle. Merging
 * lays the first bundle over the second and combines selectors field by field, the config helpers
 * read through ReadableConfig to the bundle underneath, and the use-case getters return stored
 * values or defaults. JUnit 4 gives each test a fresh instance, and each test builds its own
 * bundles.
 */
package app.camera.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.Config.OptionPriority;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.ReadableConfig;
import androidx.camera.core.impl.SelectorConfig;
import androidx.camera.core.impl.UseCaseCallback;
import androidx.camera.core.impl.UseCaseConfig;

import common.CaptureCallback;

import java.util.List;
import java.util.Set;

import org.junit.Test;

import selection.Selector;
import selection.SelectorPolicy;
import selection.SelectorStrategy;

import usecase.ImageRotation;

public class OptionConfigTest {
    /**
     * Option is a record, so any Option with the same id, value class and token is the same key.
     */
    private static final Config.Option SELECTOR = SelectorConfig.OPTION_SELECTOR;
    private static final Config.Option PLAIN = new Config.Option("camerax.core.test.plain", String.class, null);

    private static Selector mergedSelector(MutableOptionsBundle a, MutableOptionsBundle b) {
        return (Selector) CameraHelper.mergeOptions(a, b).retrieveOption(SELECTOR);
    }

    @Test
    public void mergeLaysAOverBAndMergesSelectorsFieldByField() {
        // With both inputs null the result is the shared EMPTY_BUNDLE instance itself.
        assertSame(OptionsBundle.EMPTY_BUNDLE, CameraHelper.mergeOptions(null, null));
        SelectorStrategy strategy = new SelectorStrategy() {
        };
        SelectorPolicy policy = new SelectorPolicy() {
        };
        // b holds OPTIONAL values and a holds REQUIRED ones, so the test can tell which side each
        // merged value came from.
        MutableOptionsBundle b = MutableOptionsBundle.create();
        b.insertOption(PLAIN, OptionPriority.OPTIONAL, "b");
        b.insertOption(SELECTOR, OptionPriority.OPTIONAL, new Selector(strategy, null, null, 2));
        MutableOptionsBundle a = MutableOptionsBundle.create();
        a.insertOption(PLAIN, OptionPriority.REQUIRED, "a");
        a.insertOption(SELECTOR, OptionPriority.REQUIRED, new Selector(null, policy, null, 0));
        OptionsBundle merged = CameraHelper.mergeOptions(a, b);
        // For a plain option a's value wins outright: a, not b.
        assertEquals("a", merged.retrieveOption(PLAIN));
        // The merged selector keeps a's priority.
        assertEquals(OptionPriority.REQUIRED, merged.getOptionPriority(SELECTOR));
        Selector selector = (Selector) merged.retrieveOption(SELECTOR);
        // a's null strategy is filled from b, a's policy is kept, and a's mode 0 gives way to b's
        // 2.
        assertSame(strategy, selector.strategy);
        assertSame(policy, selector.policy);
        assertEquals(2, selector.mode);

        // Re-inserting overwrites a's selector in place. With mode 3, a's value now wins over b's
        // 2.
        a.insertOption(SELECTOR, OptionPriority.REQUIRED, new Selector(null, null, null, 3));
        assertEquals(3, mergedSelector(a, b).mode);
        // A present but null selector on a makes the merge return b's Selector object itself, not
        // a new combined one.
        a.insertOption(SELECTOR, OptionPriority.REQUIRED, null);
        assertSame(b.retrieveOption(SELECTOR), mergedSelector(a, b));
        a.insertOption(SELECTOR, OptionPriority.REQUIRED, new Selector(null, null, null, 3));
        // With no second bundle, a's selector comes through with mode 3 unchanged.
        assertEquals(3, mergedSelector(a, null).mode);
    }

    @Test
    public void optionReadsGoThroughTheConfig() {
        MutableOptionsBundle options = MutableOptionsBundle.create();
        options.insertOption(PLAIN, OptionPriority.OPTIONAL, "v");
        // The lambda supplies getConfig, ReadableConfig's only abstract method, so every read
        // below reaches options.
        ReadableConfig config = () -> options;
        assertTrue(CameraHelper.containsOption(config, PLAIN));
        assertEquals(OptionPriority.OPTIONAL, CameraHelper.getOptionInfo(config, PLAIN));
        // The priorities come back as a set; here it holds just OPTIONAL.
        assertEquals(Set.of(OptionPriority.OPTIONAL), CameraHelper.getOptionSet(config, PLAIN));
        assertEquals(Set.of(PLAIN), CameraHelper.getOptionKeys(config));
        assertEquals("v", CameraHelper.getOptionValue(config, PLAIN));
        // This returns the stored v even though x is passed. The read at the next line still gives
        // v, so nothing was written.
        assertEquals("v", CameraHelper.setOptionValue(config, PLAIN, "x"));
        // The value is read at the stated priority; asking for PLAIN at REQUIRED throws, as
        // checked at the end.
        assertEquals("v", CameraHelper.insertOptionValue(config, PLAIN, OptionPriority.OPTIONAL));
        CaptureCallback callback = new CaptureCallback() {
        };
        CameraHelper.addCaptureCallback(config, callback);
        // The callback lands in the bundle's own captureCallbacks list through the ReadableConfig
        // default.
        assertEquals(List.of(callback), options.captureCallbacks);

        assertFalse(CameraHelper.containsOption(config, SELECTOR));
        // For an absent option the passed value comes back, x, matching a read with a fallback.
        assertEquals("x", CameraHelper.setOptionValue(config, SELECTOR, "x"));
        // Plain reads of an absent option throw IllegalArgumentException instead of returning
        // null.
        assertThrows(IllegalArgumentException.class, () -> CameraHelper.getOptionValue(config, SELECTOR));
        assertThrows(IllegalArgumentException.class, () -> CameraHelper.getOptionInfo(config, SELECTOR));
        assertThrows(IllegalArgumentException.class, () -> CameraHelper.insertOptionValue(config, PLAIN, OptionPriority.REQUIRED));
    }

    @Test
    public void useCaseReadsGiveStoredValuesOrDefaults() {
        MutableOptionsBundle options = MutableOptionsBundle.create();
        UseCaseConfig config = () -> options;
        // getTargetNameWithDefault always echoes its argument. The later preview result therefore
        // shows that getTargetNameOrDefault reads the stored name through getConfig.
        TargetConfig target = new TargetConfig() {
            public Config getConfig() {
                return options;
            }

            public String getTargetName() {
                return null;
            }

            public String getTargetNameWithDefault(String s) {
                return s;
            }
        };
        // Before anything is inserted the getters fall back to DEFAULT, 0, false and the given
        // fallback name.
        assertEquals(ImageRotation.DEFAULT, CameraHelper.getUseCaseRotation(config));
        assertEquals(0, CameraHelper.getIntOptionOrDefault(config));
        assertFalse(CameraHelper.isOptionEnabledC(config));
        assertEquals("fallback", CameraHelper.getTargetNameOrDefault(target, "fallback"));

        UseCaseCallback callback = new UseCaseCallback() {
        };
        // The inserts go into options, which both config and target read, so no wrapper needs
        // rebuilding.
        options.insertOption(UseCaseConfig.OPTION_USE_CASE_CALLBACK, OptionPriority.OPTIONAL, callback);
        options.insertOption(UseCaseConfig.z, OptionPriority.OPTIONAL, 7);
        options.insertOption(UseCaseConfig.C, OptionPriority.OPTIONAL, true);
        options.insertOption(UseCaseConfig.D, OptionPriority.OPTIONAL, true);
        options.insertOption(TargetConfig.targetName, OptionPriority.OPTIONAL, "preview");
        // The callback comes back by identity, and the stored values replace every earlier
        // default.
        assertSame(callback, CameraHelper.getUseCaseCallback(config));
        assertEquals(7, CameraHelper.getIntOption(config));
        assertEquals(7, CameraHelper.getIntOptionOrDefault(config));
        assertTrue(CameraHelper.isOptionEnabledC(config));
        assertTrue(CameraHelper.isOptionEnabledD(config));
        assertEquals("preview", CameraHelper.getTargetNameOption(config));
        assertEquals("preview", CameraHelper.getTargetNameOrDefault(target, "fallback"));
    }
}
