/*
 * Runs TaskRunner under Robolectric for kinds whose targets need Android classes: a GL renderer
 * serving a surface request and registering an output surface, a deferrable surface whose
 * termination future is checked, and a component activity whose lifecycle events reach a result
 * callback. Each case builds a fresh runner from a numeric kind, a target and an argument, calls
 * run once, then inspects the state of the target and argument.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import androidx.activity.ComponentActivity;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.lifecycle.Lifecycle.Event;
import contracts.ResultCallback;
import dispatch.DispatchCallback;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import rendering.FrameListener;
import rendering.GlCoreRenderer;
import rendering.SurfaceEntry;
import rendering.SurfaceManager;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerAndroidTest {
    @Test
    public void glRendererProvidesRequestedSurfacesAndRegistersOutputs() {
        SurfaceManager manager = new SurfaceManager();
        GlCoreRenderer renderer = new GlCoreRenderer(manager, "executor", null);
        SurfaceRequest request = new SurfaceRequest(new Size(1280, 720));
        // Kind 10 gives the request the renderer's executor and a frame listener bound to this
        // renderer, and renders once, so the frame count reads 1 and the manager is active.
        new TaskRunner(10, renderer, request).run();
        assertEquals(1, renderer.getFrameCount());
        assertTrue(manager.isActive());
        assertEquals("executor", request.getProvided().getSecond());
        assertSame(renderer, ((FrameListener) request.getProvided().getThird()).getRenderer());

        Surface output = new Surface(new SurfaceTexture(2));
        SurfaceEntry entry = new SurfaceEntry(output, true);
        // Kind 9 registers the output both ways: the manager maps the surface to the shared
        // placeholder and the renderer maps the entry to the surface, while the entry gets the
        // executor as config, a dispatch callback pointing back at it, and is notified.
        new TaskRunner(9, renderer, entry).run();
        assertEquals("executor", entry.getConfig());
        assertSame(entry, ((DispatchCallback) entry.getDispatchCallback()).getEntry());
        assertTrue(entry.getNotified());
        assertSame(SurfaceManager.PLACEHOLDER, manager.getSurfaces().get(output));
        assertSame(output, renderer.getSurfaceMap().get(entry));
    }

    @Test
    public void surfaceTerminatedByAnErrorFailsWithItsState() {
        DeferrableSurface surface = new DeferrableSurface();
        surface.e.completeExceptionally(new IllegalStateException("gone"));
        // A future finished with an exception makes kind 21 throw IllegalArgumentException whose
        // message ends with the surface's state, here closed false and use count 0 for a fresh
        // surface.
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> new TaskRunner(21, surface, "trace").run());
        assertTrue(error.getMessage().endsWith("[closed: false, use_count: 0] terminated with unexpected exception."));
        DeferrableSurface done = new DeferrableSurface();
        done.e.complete(null);
        // A normally completed future raises nothing, even with a null argument.
        new TaskRunner(21, done, null).run();
    }

    @Test
    public void activityResultObserverPassesEachLifecycleEventOn() {
        ActivityController<ComponentActivity> activity = Robolectric.buildActivity(ComponentActivity.class);
        List<Object> events = new ArrayList<>();
        // The observer is attached before setup, and setup then destroy drive the activity through
        // all six events, each passed on in order.
        new TaskRunner(26, activity.get(), (ResultCallback) events::add).run();
        activity.setup().destroy();
        assertEquals(List.of(Event.ON_CREATE, Event.ON_START, Event.ON_RESUME, Event.ON_PAUSE, Event.ON_STOP, Event.ON_DESTROY), events);
    }
}
