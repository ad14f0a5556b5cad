package app.camera.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.d0_2;
import androidx.camera.core.impl.e0_2;
import androidx.camera.core.impl.p0_2;
import androidx.camera.core.impl.q1_2;
import androidx.camera.core.impl.s1_2;
import androidx.camera.core.impl.u0_2;
import androidx.camera.core.impl.w0_2;
import androidx.camera.core.impl.z0_2;

import common.CaptureCallback;

import java.util.List;
import java.util.Set;

import org.junit.Test;

import selection.Selector;
import selection.SelectorPolicy;
import selection.SelectorStrategy;

import usecase.ImageRotation;

public class OptionConfigTest {
    private static final c_2 PLAIN = new c_2("camerax.core.test.plain", String.class, null);

    private static Selector mergedSelector(u0_2 a, u0_2 b) {
        return (Selector) CameraHelper.mergeOptions(a, b).d(p0_2.t);
    }

    @Test
    public void mergeLaysAOverBAndMergesSelectorsFieldByField() {
        assertSame(w0_2.I, CameraHelper.mergeOptions(null, null));
        SelectorStrategy strategy = new SelectorStrategy() {
        };
        SelectorPolicy policy = new SelectorPolicy() {
        };
        u0_2 b = u0_2.b();
        b.r(PLAIN, d0_2.OPTIONAL, "b");
        b.r(p0_2.t, d0_2.OPTIONAL, new Selector(strategy, null, null, 2));
        u0_2 a = u0_2.b();
        a.r(PLAIN, d0_2.REQUIRED, "a");
        a.r(p0_2.t, d0_2.REQUIRED, new Selector(null, policy, null, 0));
        w0_2 merged = CameraHelper.mergeOptions(a, b);
        assertEquals("a", merged.d(PLAIN));
        assertEquals(d0_2.REQUIRED, merged.N(p0_2.t));
        Selector selector = (Selector) merged.d(p0_2.t);
        assertSame(strategy, selector.strategy);
        assertSame(policy, selector.policy);
        assertEquals(2, selector.mode);

        a.r(p0_2.t, d0_2.REQUIRED, new Selector(null, null, null, 3));
        assertEquals(3, mergedSelector(a, b).mode);
        a.r(p0_2.t, d0_2.REQUIRED, null);
        assertSame(b.d(p0_2.t), mergedSelector(a, b));
        a.r(p0_2.t, d0_2.REQUIRED, new Selector(null, null, null, 3));
        assertEquals(3, mergedSelector(a, null).mode);
    }

    @Test
    public void optionReadsGoThroughTheConfig() {
        u0_2 options = u0_2.b();
        options.r(PLAIN, d0_2.OPTIONAL, "v");
        z0_2 config = () -> options;
        assertTrue(CameraHelper.containsOption(config, PLAIN));
        assertEquals(d0_2.OPTIONAL, CameraHelper.getOptionInfo(config, PLAIN));
        assertEquals(Set.of(d0_2.OPTIONAL), CameraHelper.getOptionSet(config, PLAIN));
        assertEquals(Set.of(PLAIN), CameraHelper.getOptionKeys(config));
        assertEquals("v", CameraHelper.getOptionValue(config, PLAIN));
        assertEquals("v", CameraHelper.setOptionValue(config, PLAIN, "x"));
        assertEquals("v", CameraHelper.insertOptionValue(config, PLAIN, d0_2.OPTIONAL));
        CaptureCallback callback = new CaptureCallback() {
        };
        CameraHelper.addCaptureCallback(config, callback);
        assertEquals(List.of(callback), options.captureCallbacks);

        assertFalse(CameraHelper.containsOption(config, p0_2.t));
        assertEquals("x", CameraHelper.setOptionValue(config, p0_2.t, "x"));
        assertThrows(IllegalArgumentException.class, () -> CameraHelper.getOptionValue(config, p0_2.t));
        assertThrows(IllegalArgumentException.class, () -> CameraHelper.getOptionInfo(config, p0_2.t));
        assertThrows(IllegalArgumentException.class, () -> CameraHelper.insertOptionValue(config, PLAIN, d0_2.REQUIRED));
    }

    @Test
    public void useCaseReadsGiveStoredValuesOrDefaults() {
        u0_2 options = u0_2.b();
        q1_2 config = () -> options;
        TargetConfig target = new TargetConfig() {
            public e0_2 I() {
                return options;
            }

            public String getTargetName() {
                return null;
            }

            public String getTargetNameWithDefault(String s) {
                return s;
            }
        };
        assertEquals(ImageRotation.DEFAULT, CameraHelper.getUseCaseRotation(config));
        assertEquals(0, CameraHelper.getIntOptionOrDefault(config));
        assertFalse(CameraHelper.isOptionEnabledC(config));
        assertEquals("fallback", CameraHelper.getTargetNameOrDefault(target, "fallback"));

        s1_2 callback = new s1_2() {
        };
        options.r(q1_2.E, d0_2.OPTIONAL, callback);
        options.r(q1_2.z, d0_2.OPTIONAL, 7);
        options.r(q1_2.C, d0_2.OPTIONAL, true);
        options.r(q1_2.D, d0_2.OPTIONAL, true);
        options.r(TargetConfig.targetName, d0_2.OPTIONAL, "preview");
        assertSame(callback, CameraHelper.getUseCaseCallback(config));
        assertEquals(7, CameraHelper.getIntOption(config));
        assertEquals(7, CameraHelper.getIntOptionOrDefault(config));
        assertTrue(CameraHelper.isOptionEnabledC(config));
        assertTrue(CameraHelper.isOptionEnabledD(config));
        assertEquals("preview", CameraHelper.getTargetNameOption(config));
        assertEquals("preview", CameraHelper.getTargetNameOrDefault(target, "fallback"));
    }
}
