package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.camera.core.impl.F_2;
import androidx.camera.core.impl.M_2;
import animation.ValueVector;
import base.CameraUseCase;
import cameraconfig.TargetOptions;
import concurrent.ResultCompleter;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import pointer.PointerChange;
import pointer.PointerIdentity;

public class WrappedAdapterTest {
    /**
     * Each call feeds one sample for pointer 1 with screen position ten times the local one, and a
     * mapper that adds 1 to turn screen into local.
     */
    private static PointerChange merge(WrappedAdapter merger, long uptime, long position, boolean down) {
        // Exercises five more WrappedAdapter forms: a pointer merger that remembers each pointer's
        // last sample, a spring spec over value vectors, a callback that feeds a ResultCompleter,
        // a cipher lookup that tries a named provider before the default, and a camera use-case
        // config builder.
        RawPointerEvent.Sample sample = new RawPointerEvent.Sample(1, uptime, position, position * 10, down, 1f, 1, List.of(), 0);
        return merger.mergeEntries(new RawPointerEvent(List.of(sample)), screen -> screen + 1).getChanges().get(new PointerIdentity(1));
    }

    @Test
    public void pointerChangesCarryThePreviousSampleOfAPointerStillDown() {
        WrappedAdapter merger = new WrappedAdapter(14);
        PointerChange first = merge(merger, 10, 100, true);
        // A first sample has no stored state, so its previous fields mirror its own uptime and
        // position with down false.
        assertEquals(List.of(10L, 100L, false), List.of(first.getPreviousUptime(), first.getPreviousPosition(), first.getPreviousDown()));
        // The previous position is the stored screen position mapped to local now.
        PointerChange up = merge(merger, 20, 200, false);
        // 1001 is the first sample's screen position, 100 × 10 = 1000, plus the mapper's 1.
        assertEquals(List.of(10L, 1001L, true), List.of(up.getPreviousUptime(), up.getPreviousPosition(), up.getPreviousDown()));
        // A lifted pointer is forgotten.
        PointerChange again = merge(merger, 30, 300, true);
        // After the up sample the pointer's entry is gone, so the next sample again reports its
        // own values.
        assertEquals(List.of(30L, 300L, false), List.of(again.getPreviousUptime(), again.getPreviousPosition(), again.getPreviousDown()));
    }

    @Test
    public void springSpecsMoveEachComponentToItsTarget() {
        ValueVector zero = new ValueVector(0f, 0f);
        ValueVector target = new ValueVector(1f, 1f);
        // Damping 1 is critical; a null threshold falls back to the spec's default.
        WrappedAdapter critical = new WrappedAdapter(1f, 200f, null);
        long duration = critical.getDuration(zero, target, zero);
        assertTrue(duration > 0);
        assertEquals(0f, critical.getValueAtTime(0, zero, target, zero).get(0), 1e-6);
        assertEquals(1f, critical.getValueAtTime(duration, zero, target, zero).get(1), 0.01);
        // Starting from rest, the computed velocity stays near zero.
        assertEquals(0f, critical.computeVelocity(zero, target, zero).get(0), 0.01);
        // An underdamped spring overshoots; the vector spring settles when its finest threshold is met.
        WrappedAdapter bouncy = new WrappedAdapter(0.2f, 200f, new ValueVector(0.5f, 0.001f));
        // At damping 0.2, component 0 is already past its target of 1 after 200 time units.
        assertTrue(bouncy.getValueAtTime(200, zero, target, zero).get(0) > 1f);
        long fine = new WrappedAdapter(0.2f, 200f, new ValueVector(0.001f)).getDuration(new ValueVector(0f), new ValueVector(1f), new ValueVector(0f));
        // The vector spring lasts as long as a one-component spring with threshold 0.001, the
        // smaller of 0.5 and 0.001.
        assertEquals(fine, bouncy.getDuration(zero, target, zero));
    }

    @Test
    public void completerGetsTheResultOrTheFailure() {
        List<Object> seen = new ArrayList<>();
        ResultCompleter completer = new ResultCompleter() {
            @Override
            public boolean set(Object value) {
                // Throwing on null shows what the adapter does when set fails.
                if (value == null) throw new IllegalStateException("no value");
                return seen.add(value);
            }

            @Override
            public boolean setException(Throwable t) {
                return seen.add(t.getMessage());
            }
        };
        WrappedAdapter callback = new WrappedAdapter((Object) completer);
        callback.onSuccess("done");
        // set throws here, and the adapter hands that exception to setException, which records "no
        // value".
        callback.onSuccess(null);
        callback.onFailure(new RuntimeException("failed"));
        assertEquals(List.of("done", "no value", "failed"), seen);
        // The action form calls the action with the given completer and returns whatever the
        // action returns.
        assertEquals("attached", new WrappedAdapter((Object) (actions.CompleterAction) c -> c == completer ? "attached" : null).invokeAction(completer));
    }

    @Test
    public void cipherEngineComesFromTheFirstNamedProviderThatWorksElseTheDefault() throws Exception {
        List<Object> tried = new ArrayList<>();
        // The source logs each provider it is asked for and fails for every named one, so only the
        // default can succeed.
        crypto.ProviderEngineSource creator = (transformation, provider) -> {
            tried.add(provider == null ? "default" : provider.getName());
            if (provider != null) throw new IllegalStateException("unsupported");
            return "engine " + transformation;
        };
        // A provider named AndroidOpenSSL is registered so the lookup finds it under that name.
        Provider android = new Provider("AndroidOpenSSL", "1", "") {};
        Security.addProvider(android);
        try {
            assertEquals("engine AES", new WrappedAdapter((Object) creator).getCipherInstance("AES"));
        } finally {
            Security.removeProvider("AndroidOpenSSL");
        }
        // The named provider is tried first, and its failure falls through to the default with a
        // null provider.
        assertEquals(List.of("AndroidOpenSSL", "default"), tried);
    }

    @Test
    public void useCaseConfigNamesItsTargetClassOnceAndRejectsAnother() {
        // A config built from scratch carries CameraUseCase under targetClass and a name made of
        // its class name, a dash and a suffix.
        M_2 config = (M_2) new WrappedAdapter(5).o();
        assertSame(CameraUseCase.class, config.e(TargetOptions.targetClass));
        assertTrue(((String) config.e(TargetOptions.targetName)).startsWith("base.CameraUseCase-"));
        M_2 named = M_2.h();
        named.o(TargetOptions.targetName, "preview");
        WrappedAdapter builder = new WrappedAdapter(named);
        // An explicit target name is kept rather than replaced by a generated one.
        assertEquals("preview", ((F_2) builder.q()).config.e(TargetOptions.targetName));
        M_2 other = M_2.h();
        other.o(TargetOptions.targetClass, String.class);
        // A config whose target class isn't CameraUseCase is rejected when the builder is
        // constructed.
        assertThrows(IllegalArgumentException.class, () -> new WrappedAdapter(other));
        assertFalse(builder.isSupported());
    }
}
