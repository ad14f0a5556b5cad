/*
 * Checks CameraHelper's small pass-through helpers. Spec helpers must add the exact entry objects
 * they receive, a scheduled callback must land in its collector, and service loading must find
 * exactly one provider of each kind. It also checks that size sums count a varint for their first
 * value, and that the cast and string helpers throw or join the way Java casts and concatenation
 * do.
 */
package app.camera.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.camera.core.impl.CallbackCollector;
import androidx.camera.core.impl.CallbackConfig;
import androidx.camera.core.impl.CallbackEntry;
import androidx.camera.core.impl.ScheduledCallback;
import androidx.camera.core.impl.SpecBuilder;

import frames.FrameData;
import frames.FrameEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

import pending.PendingData;
import pending.PendingEntry;

import providers.DefaultExtension;
import providers.DefaultServiceFactory;

import specs.Spec;

public class BuildJobsTest {
    @Test
    public void specHelpersHandTheEntryToTheBuilder() {
        FrameData frame = new FrameData();
        PendingData pending = new PendingData();
        // One builder is shared by every step, so entries accumulate: frame, pending, discarded
        // frame, then action, giving the four counted later.
        SpecBuilder builder = Spec.newBuilder("spec");
        // The built Spec takes the builder's name, and its first entry is a FrameEntry holding n=1
        // and the very FrameData passed in.
        Spec spec = CameraHelper.addFrameAndBuild(1, frame, builder);
        assertEquals("spec", spec.name);
        FrameEntry entry = (FrameEntry) spec.entries.get(0);
        assertEquals(1, entry.n);
        assertSame(frame, entry.data);
        spec = CameraHelper.addPendingAndBuild(2, pending, builder);
        assertSame(pending, ((PendingEntry) spec.entries.get(1)).data);
        // The return value is dropped, but the entry still counts toward the later total of four.
        CameraHelper.addFrameAndDiscard(3, frame, builder);
        // The returned builder is a new one named tag with no entries, so the action entry must
        // have gone onto the original builder for the count to reach four.
        Spec tag = CameraHelper.addActionAndCreateTag(4, frame, builder, "tag").build();
        assertEquals(4, builder.build().entries.size());
        assertEquals("tag", tag.name);
        assertTrue(tag.entries.isEmpty());
    }

    @Test
    public void collectorGetsTheScheduledCallback() {
        CallbackConfig config = new CallbackConfig() {
        };
        CallbackEntry entry = new CallbackEntry() {
        };
        CallbackCollector collector = new CallbackCollector();
        // The 5L must come through unchanged as ScheduledCallback.n, with config and entry kept by
        // identity.
        CameraHelper.scheduleCallback(config, entry, 5L, collector);
        ScheduledCallback callback = collector.callbacks.get(0);
        assertSame(config, callback.config);
        assertSame(entry, callback.entry);
        assertEquals(5L, callback.n);
        ArrayList list = new ArrayList();
        // The collector is appended to the list, and the returned object is something other than
        // the collector itself.
        assertNotSame(collector, CameraHelper.addToListAndCreate(list, collector));
        assertEquals(List.of(collector), list);
    }

    @Test
    public void serviceListsHoldTheirOneProvider() {
        // Each iterator must yield exactly one element, so registering a second provider of either
        // kind fails the hasNext check.
        Iterator services = CameraHelper.loadCameraServices();
        assertTrue(services.next() instanceof DefaultServiceFactory);
        assertFalse(services.hasNext());
        Iterator extensions = CameraHelper.loadCameraServicesExtra();
        assertTrue(extensions.next() instanceof DefaultExtension);
        assertFalse(extensions.hasNext());
    }

    @Test
    public void sumSizesCountVarintBytesOfTheFirstValue() {
        // Only the first value is sized as a varint, at 7 bits per byte. 127 needs 1 byte, 128
        // needs 2, and -1, read as unsigned 32 bits, needs ceil(32/7) = 5. The remaining values
        // are added as they are, 10+20 = 30.
        assertEquals(1 + 30, CameraHelper.sumSizes3(127, 10, 20));
        assertEquals(2 + 30, CameraHelper.sumSizes3(128, 10, 20));
        assertEquals(5 + 30, CameraHelper.sumSizes3(-1, 10, 20));
        // The same rule with three plain values: 10+20+30 = 60.
        assertEquals(1 + 60, CameraHelper.sumSizes4(127, 10, 20, 30));
        assertEquals(2 + 60, CameraHelper.sumSizes4(128, 10, 20, 30));
        assertEquals(5 + 60, CameraHelper.sumSizes4(-1, 10, 20, 30));
    }

    @Test
    public void nullOnlyCastsAndStringJoins() {
        // null passes the cast while a String fails it, so the cast's target is neither String nor
        // Object.
        CameraHelper.checkNullObject(null);
        assertThrows(ClassCastException.class, () -> CameraHelper.checkNullObject("x"));
        // Unlike a cast, throwClassCast throws even when given null.
        assertThrows(ClassCastException.class, () -> CameraHelper.throwClassCast(null));
        // Ints join in decimal form: "id" + 7 + "x" + 8 gives id7x8.
        assertEquals("id7x8", CameraHelper.concatStringIntStringInt("id", 7, "x", 8));
        // concatPlain renders null as the text null, like the + operator, whereas concatStrings
        // rejects null with NullPointerException.
        assertEquals("nullx", CameraHelper.concatPlain(null, "x"));
        assertThrows(NullPointerException.class, () -> CameraHelper.concatStrings(null, "x"));
        assertNull(CameraHelper.getCaptureResult());
    }
}
