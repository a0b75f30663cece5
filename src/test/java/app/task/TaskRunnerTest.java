/*
 * Drives TaskRunner on plain JVM targets, one numeric kind at a time through the run helper, and
 * checks what each kind does with its target and argument. Kinds cover completing futures from
 * callables, releasing tasks, serial execution, shaping plugin replies and errors, sending a tile
 * request over a message channel, single and list value providers, delayed task queues, timed-out
 * futures and buffer release. Replies and callbacks append to the shared seen list, so several
 * assertions index into it by position and depend on the order of steps within a test.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.bridge.Dispatcher;
import app.core.WrappedAdapter;
import callbacks.Reply;
import channels.ChannelSpec;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeoutException;
import org.junit.Test;
import providers.ListProvider;
import providers.SingleProvider;
import providers.TaskQueue;
import queue.DelayedTask;
import queue.TaskResult;
import requests.PendingRequest;
import results.MethodResult;
import scanner.PendingResults;
import scanner.SetupException;
import threads.CompleterImpl;
import values.ValueHolder;

public class TaskRunnerTest {
    /**
     * Collects what every fake reply receives, in call order; JUnit builds a new instance per
     * test, so it starts empty each time.
     */
    private final List<Object> seen = new ArrayList<>();

    private static void run(int type, Object target, Object argument) {
        new TaskRunner(type, target, argument).run();
    }

    /**
     * error stores code and message joined by a colon and drops the details, so replies can be
     * compared as plain strings.
     */
    private MethodResult result() {
        return new MethodResult() {
            @Override
            public void success(Object value) {
                seen.add(value);
            }

            @Override
            public void error(Object details, String code, String message) {
                seen.add(code + ": " + message);
            }
        };
    }

    @Test
    public void futuresGetTheCallResultAndTasksAlwaysRelease() throws Exception {
        CompleterImpl completer = new CompleterImpl();
        // Kind 8 calls the callable and completes the adapter's completer with its value, or
        // exceptionally when the callable throws.
        run(8, (java.util.concurrent.Callable<Object>) () -> "value", new WrappedAdapter(completer));
        assertEquals("value", completer.getFuture().get());
        CompleterImpl failing = new CompleterImpl();
        run(8, (java.util.concurrent.Callable<Object>) () -> { throw new IllegalStateException("no"); }, new WrappedAdapter(failing));
        assertTrue(failing.getFuture().isCompletedExceptionally());
        // A task is released even when its runnable throws.
        workers.ReleasableTask task = () -> seen.add("released");
        // The runnable's exception leaves run with its type intact, and seen holds exactly one
        // entry afterwards.
        assertThrows(IllegalStateException.class, () -> run(99, task, (Runnable) () -> { throw new IllegalStateException(); }));
        assertEquals(List.of("released"), seen);
        // The serial executor runs what it queues, one after another.
        androidx.lifecycle.l serial = new androidx.lifecycle.l(Runnable::run);
        // With a direct inner executor both runnables have run by the time of the assertion, in
        // the order they were queued.
        run(23, serial, (Runnable) () -> seen.add("first"));
        run(23, serial, (Runnable) () -> seen.add("second"));
        assertEquals(List.of("released", "first", "second"), seen);
    }

    @Test
    public void pluginRepliesTakeTheirShapes() {
        run(18, result(), new texture.TextureInfo(640, 480, 7, true, 2));
        // Kind 18 reshapes the texture info into a map: the texture id widened to a long, width
        // and height as doubles, plus the torch flag and camera count.
        assertEquals(Map.of("textureId", 7L, "size", Map.of("width", 640.0, "height", 480.0), "torchable", true, "numberOfCameras", 2), seen.get(0));
        run(19, new SetupException(), result());
        run(19, new RuntimeException(), result());
        // Kind 19 gives a setup exception its own message and any other exception the
        // unknown-error message, both under the same code.
        assertEquals(List.of("MobileScanner: Error occurred when setting up camera!", "MobileScanner: Unknown error occurred."), seen.subList(1, 3));
        PendingResults pending = new PendingResults(result());
        // Of the null and the empty list, only one produces a reply, false, since seen grows from
        // 3 entries to 4.
        run(17, pending, null);
        run(17, pending, List.of());
        assertEquals(false, seen.get(3));
        assertEquals(4, seen.size());
        // Kind 16 with a null sink adds nothing to seen, which the forwarded value from kind 12
        // landing at index 4 confirms.
        run(16, new scanner.SinkHolder(null), "dropped");
        run(12, result(), "forwarded");
        assertEquals("forwarded", seen.get(4));

        List<Object> sent = new ArrayList<>();
        // The fake messenger records the channel, the message and the channel name the reply was
        // bound to, so one send adds three entries.
        messenger.BinaryMessenger messenger = (channel, message, reply) -> sent.addAll(List.of(channel, message, ((Reply) reply).getChannelName()));
        PendingRequest request = new PendingRequest(new ChannelSpec(new Dispatcher(messenger, ".map1"), "tiles"), 3);
        io.flutter.plugins.googlemaps.z0_2 tile = new io.flutter.plugins.googlemaps.z0_2();
        // Kind 28 sends the spec's name, the tile and the request number widened to a long, and
        // the reply listens on that same channel.
        run(28, request, tile);
        // The dispatcher's suffix is appended to the method channel name as given, leading dot
        // included.
        String channel = "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.getTileOverlayTile.map1";
        assertEquals(List.of(channel, List.of("tiles", tile, 3L), channel), sent);
    }

    @Test
    public void providersHandOverValuesOnceAndQueuesRedispatchActiveTasks() {
        SingleProvider single = new SingleProvider(seen::add);
        ValueHolder holder = new ValueHolder("v");
        // Kind 5 stores the holder and hands it to the watcher once; a second hand-over throws
        // IllegalStateException, and with a null watcher the value is still stored.
        run(5, single, holder);
        assertEquals(List.of(holder), seen);
        assertSame(holder, single.getValue());
        assertThrows(IllegalStateException.class, () -> run(5, single, holder));
        SingleProvider unwatched = new SingleProvider(null);
        run(5, unwatched, holder);
        assertSame(holder, unwatched.getValue());

        ListProvider list = new ListProvider();
        // While no values list exists, kind 6 keeps the holder as pending; once a list is set, it
        // adds the holder's value "v" instead.
        run(6, list, holder);
        assertEquals(List.of(holder), new ArrayList<>(list.getPending()));
        list.setValues(new ArrayList<>());
        run(6, list, holder);
        assertEquals(List.of("v"), list.getValues());

        DelayedTask earlier = new DelayedTask(null);
        DelayedTask task = new DelayedTask(() -> seen.add("finished"));
        // Kind 14 runs the result's action before the task's completion callback, giving the order
        // action then finished.
        run(14, task, new TaskResult(() -> seen.add("action"), new ValueHolder((queue.Lookup) () -> false), "key"));
        assertEquals(List.of(holder, "action", "finished"), seen);
        TaskQueue queue = new TaskQueue();
        queue.getActive().add(earlier);
        queue.getWaiting().add(task);
        queue.getByKey().put("key", task);
        // Kind 15 dispatches the given task ahead of the task already active, takes it off the
        // waiting list and clears its key.
        run(15, queue, task);
        assertEquals(List.of(task, earlier), queue.getDispatched());
        assertFalse(queue.getWaiting().contains(task));
        assertNull(queue.getByKey().get("key"));
    }

    @Test
    public void surfaceListTimesOutUnlessDoneAndBuffersRelease() {
        CompletableFuture<Object> future = new CompletableFuture<>();
        // Kind 22 cancels a pending future and passes a TimeoutException to the sink; an already
        // completed future leaves the sink alone, so seen keeps one entry.
        run(22, future, (futures.FailureSink) seen::add);
        assertTrue(future.isCancelled());
        assertTrue(seen.get(0) instanceof TimeoutException);
        run(22, CompletableFuture.completedFuture(null), (futures.FailureSink) seen::add);
        assertEquals(1, seen.size());

        ImageBuffer first = new ImageBuffer(() -> 2);
        // Kind 1 marks the buffer released and needs no argument.
        run(1, first, null);
        assertTrue(first.getReleased());
        CaptureRequest capture = new CaptureRequest();
        // Kind 0 hands the capture request itself to the listener, so it follows the timeout at
        // index 1.
        run(0, capture, (androidx.camera.core.impl.I_2) seen::add);
        assertSame(capture, seen.get(1));
    }
}
