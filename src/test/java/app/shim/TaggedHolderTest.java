package app.shim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.util.LongSparseArray;
import androidx.camera.core.impl.a0_2;
import androidx.camera.core.impl.g0_2;
import androidx.compose.ui.node.LayoutNode;
import apps.AppInstance;
import cache.LinkedEntry;
import cameras.CameraSource;
import channel.MethodInvocation;
import channels.KeyEventChannel;
import completers.ValueCompleter;
import emoji.GlyphInfo;
import installations.EntryBuilder;
import installations.InstallationEntry;
import installations.RegistrationStatus;
import input.TrackedMotionId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import layout.SlotIdSet;
import messaging.MessageChannel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import results.MethodResult;
import share.ShareLauncher;
import sharing.ShareResultManager;
import state.StateBox;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> replies = new ArrayList<>();

    private LayoutNode attached() {
        LayoutNode node = new LayoutNode();
        node.setOwner(new Object());
        return node;
    }

    @Test
    public void relayoutQueuesKeepANodeInOneSetAndRequireAttachedNodes() {
        TaggedHolder queues = new TaggedHolder(2);
        LayoutNode node = attached();
        assertFalse(queues.getPending());
        queues.addOrMarkNode(node, true);
        queues.addOrMarkNode(node, false);
        assertTrue(queues.getPending());
        assertFalse(((TaggedHolder) queues.second).removeNode(node));
        assertTrue(((TaggedHolder) queues.first).removeNode(node));
        assertFalse(queues.getPending());
        assertThrows(IllegalStateException.class, () -> queues.addOrMarkNode(new LayoutNode(), true));
        assertThrows(IllegalStateException.class, () -> new TaggedHolder(new LayoutNode()).getIbBottomSheetInfo());
    }

    @Test
    public void groupedMapReleasesEveryKeyButTheSentinel() {
        TaggedHolder map = new TaggedHolder(14);
        assertEquals("GroupedLinkedMap(  )", map.toString());
        LinkedEntry head = (LinkedEntry) map.first;
        List<String> released = new ArrayList<>();
        for (String name : List.of("a", "b")) {
            LinkedEntry entry = new LinkedEntry(() -> released.add(name));
            entry.setPrevious(head.getPrevious());
            entry.setNext(head);
            ((LinkedEntry) head.getPrevious()).setNext(entry);
            head.setPrevious(entry);
        }
        assertTrue(map.toString().matches("GroupedLinkedMap\\( \\{.*:0\\}, \\{.*:0\\} \\)"));
        assertNull(map.removeAll());
        assertEquals(List.of("b", "a"), released);
        assertSame(head, head.getNext());
    }

    @Test
    public void camerasAndUseCaseAttachState() throws Exception {
        TaggedHolder repository = new TaggedHolder(15);
        repository.addCameras(new CameraSource(new ArrayList<>(List.of("0", "1", "0"))));
        assertEquals(2, repository.getSnapshotStates().size());
        TaggedHolder state = new TaggedHolder("0");
        a0_2 session = new a0_2();
        androidx.camera.core.impl.i0_2 config = new androidx.camera.core.impl.i0_2() {};
        g0_2 info = new g0_2(new a0_2(), config);
        info.c = true;
        ((LinkedHashMap<String, g0_2>) state.second).put("use", info);
        state.updateUseCase("use", session, config);
        state.updateUseCase("other", session, config);
        assertTrue(state.isAttached("use"));
        assertFalse(state.isAttached("other"));
        assertEquals(List.of(session), new ArrayList<>(state.getActiveSurfaces()));
        assertEquals(List.of(session), state.getSnapshotAttached().getConfigs());
    }

    @Test
    public void slotPolicyKeepsSevenPerContentType() {
        TaggedHolder policy = new TaggedHolder((factories.ItemFactory) id -> (Integer) id % 2);
        SlotIdSet ids = new SlotIdSet(new ArrayList<>(List.of(0, 2, 4, 6, 8, 10, 12, 14, 16, 1)));
        policy.countSlots(ids);
        assertEquals(List.of(0, 2, 4, 6, 8, 10, 12, 1), ids.getIds());
        assertTrue(policy.areEquivalent(2, 4));
        assertFalse(policy.areEquivalent(2, 3));
    }

    @Test
    public void toStringHelperAndStringResources() {
        TaggedHolder helper = new TaggedHolder((Object) "target");
        helper.appendPair(1, "a");
        helper.appendPair(null, "b");
        assertEquals("String{a=1, b=null}", helper.toString());
        TaggedHolder strings = new TaggedHolder(context, 0);
        assertEquals("Verify your email", strings.getStringResource("step_up_title"));
        assertNull(strings.getStringResource("no_such_string"));
    }

    @Test
    public void shareChannelAnswersEachMethod() {
        List<String> shared = new ArrayList<>();
        ShareLauncher launcher = new ShareLauncher(context) {};
        ShareResultManager manager = new ShareResultManager();
        TaggedHolder channel = new TaggedHolder(launcher, manager);
        MethodResult result = new MethodResult() {
            public void success(Object r) { replies.add("success " + r); }
            public void error(Object details, String code, String message) { replies.add("error " + code); }
            public void notImplemented() { replies.add("not implemented"); }
        };
        channel.onMethodCall(new MethodInvocation("share", Map.of("text", "hi")), result);
        channel.onMethodCall(new MethodInvocation("shareWithResult", Map.of("text", "hi")), result);
        channel.onMethodCall(new MethodInvocation("shareFiles", Map.of("paths", List.of("/missing"))), result);
        channel.onMethodCall(new MethodInvocation("open", Map.of()), result);
        assertSame(result, manager.getPending());
        assertEquals(List.of("success null", "error Share failed", "not implemented"), replies);
        assertThrows(IllegalArgumentException.class, () -> channel.onMethodCall(new MethodInvocation("shareUri", "x"), result));
    }

    @Test
    public void keyEventsGoOverTheChannelAndOthersFinishUnhandled() {
        List<Object> sent = new ArrayList<>();
        MessageChannel messages = new MessageChannel() {
            @Override public void send(Object message, Object reply) { sent.add(message); sent.add(reply); }
        };
        TaggedHolder responder = new TaggedHolder(new KeyEventChannel(messages));
        StateBox box = new StateBox(false, null);
        responder.onKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A), box);
        Map<?, ?> message = (Map<?, ?>) sent.get(0);
        assertEquals("keydown", message.get("type"));
        assertEquals(KeyEvent.KEYCODE_A, message.get("keyCode"));
        ((replies.ReplyAdapter) sent.get(1)).reply(Map.of("handled", true));
        assertEquals(Boolean.TRUE, box.getFinished());
        StateBox other = new StateBox(false, null);
        responder.onKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A, 1), other);
        assertEquals(Boolean.FALSE, other.getFinished());
    }

    @Test
    public void motionEventsOlderThanTheRequestedIdAreDropped() {
        TaggedHolder tracker = new TaggedHolder(28);
        LongSparseArray<MotionEvent> events = (LongSparseArray<MotionEvent>) tracker.first;
        PriorityQueue<Long> ids = (PriorityQueue<Long>) tracker.second;
        for (long id : new long[] {3, 5, 8}) {
            events.put(id, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, id, 0, 0));
            ids.add(id);
        }
        assertEquals(5f, tracker.takeMotionEvent(new TrackedMotionId(5)).getX(), 0f);
        assertEquals(List.of(8L), new ArrayList<>(ids));
        assertNull(events.get(3));
        assertNull(tracker.takeMotionEvent(new TrackedMotionId(5)));
    }

    @Test
    public void callbacksAndSpans() {
        List<String> reports = new ArrayList<>();
        StateBox box = new StateBox(true, "old");
        new TaggedHolder(0, box, (signals.Reporter) (label, title) -> reports.add(label + ":" + title)).resetAndPut("l", "t");
        assertFalse(box.getActive());
        assertNull(box.getValue());
        assertEquals(List.of("l:t"), reports);
        ScheduledFuture<?> timeout = Executors.newSingleThreadScheduledExecutor().schedule(() -> {}, 1, TimeUnit.HOURS);
        ValueCompleter completer = new ValueCompleter();
        new TaggedHolder(0, completer, timeout).onSuccess(List.of(1));
        assertEquals(List.of(1), completer.getValue());
        assertTrue(timeout.isCancelled());
        TaggedHolder spans = new TaggedHolder(0, false);
        assertTrue(spans.addSpan("abc", 0, 1, new GlyphInfo(4)));
        assertNull(spans.getBuffer());
        spans.addSpan("abc", 0, 1, new GlyphInfo(0));
        assertEquals(1, ((emoji.MutableSpannable) spans.getBuffer()).getSpannable().getSpans(0, 3, emoji.GlyphSpan.class).length);
    }

    @Test
    public void installationFileRoundTripsAndLockIsReleased() {
        TaggedHolder store = new TaggedHolder(new AppInstance(context, "app", "1:2"));
        InstallationEntry empty = store.readPersistedInstallation();
        assertEquals(RegistrationStatus.ATTEMPT_MIGRATION, empty.getStatus());
        assertNull(empty.getFid());
        store.writeInstallation(new InstallationEntry("fid", RegistrationStatus.REGISTERED, "auth", "refresh", 10L, 20L, null));
        InstallationEntry read = store.readPersistedInstallation();
        assertEquals("fid", read.getFid());
        assertEquals(RegistrationStatus.REGISTERED, read.getStatus());
        assertEquals(20L, read.getExpiresInSecs());
        assertTrue(store.getInstallationFile().getName().equals("PersistedInstallation.app+1:2.json"));
        TaggedHolder lock = TaggedHolder.acquireFileLock(context);
        assertEquals(8, lock.kind);
        lock.releaseFileLock();
        TaggedHolder.acquireFileLock(context).releaseFileLock();
    }

    @Test
    public void notificationIsPostedUnderOneIdAndInsetsPadTheSheet() {
        notifications.NotificationDetails details = new notifications.NotificationDetails(
                new icons.IconResource("missing", "drawable"), "Tracking", "Location on", true, null);
        TaggedHolder notification = new TaggedHolder(context, details);
        notification.configureNotification(details, true);
        android.app.NotificationManager manager = context.getSystemService(android.app.NotificationManager.class);
        android.app.Notification posted = org.robolectric.Shadows.shadowOf(manager).getNotification(null, 75415);
        assertTrue((posted.flags & android.app.Notification.FLAG_ONGOING_EVENT) != 0);

        com.google.android.material.bottomsheet.BottomSheetBehavior<android.view.View> behavior =
                new com.google.android.material.bottomsheet.BottomSheetBehavior<>();
        behavior.o = true;
        behavior.p = true;
        TaggedHolder insets = new TaggedHolder(0, new StateBox(false, behavior), new widgets.InitialPadding(8, 0, 16, 4));
        android.view.View sheet = new android.view.View(context);
        sheet.setLayoutParams(new android.view.ViewGroup.MarginLayoutParams(10, 10));
        android.view.WindowInsets window = new android.view.WindowInsets.Builder()
                .setInsets(android.view.WindowInsets.Type.systemBars(), android.graphics.Insets.of(10, 0, 0, 30)).build();
        androidx.core.view.WindowInsetsCompat compat = androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(window);
        assertSame(compat, insets.onApplyWindowInsets(sheet, compat));
        assertEquals(18, sheet.getPaddingLeft());
        assertEquals(34, sheet.getPaddingBottom());
        assertEquals(1, behavior.getPeekUpdates());
    }
}
