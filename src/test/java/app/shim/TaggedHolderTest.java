/*
 * Exercises the many behaviours of TaggedHolder, which its constructor arguments select: an
 * integer or the type of the argument decides what the instance does. Several tests reach into its
 * first and second fields and cast them to the collection that behaviour keeps, so they can seed
 * or inspect its state directly. Tests record side effects in the shared log list and use the
 * Robolectric application context for resources, files and system services.
 */
package app.shim;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.LongSparseArray;
import android.view.*;
import androidx.camera.core.impl.*;
import androidx.compose.ui.node.LayoutNode;
import cache.LinkedEntry;
import installations.InstallationEntry;
import installations.RegistrationStatus;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import state.StateBox;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test, so each test starts with an empty log.
     */
    private final List<Object> log = new ArrayList<>();

    @Test
    public void relayoutQueuesKeepANodeInOneSet() {
        TaggedHolder queues = new TaggedHolder(2);
        LayoutNode node = new LayoutNode();
        node.setOwner(context);
        // The second call, with false, does not move the already queued node: only first holds it
        // afterwards.
        queues.addOrMarkNode(node, true);
        queues.addOrMarkNode(node, false);
        assertTrue(queues.getPending());
        assertFalse(((TaggedHolder) queues.second).removeNode(node));
        // Removing it empties both queues, so getPending() turns false.
        assertTrue(((TaggedHolder) queues.first).removeNode(node) && !queues.getPending());
        // A node with no owner is rejected with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> queues.addOrMarkNode(new LayoutNode(), true));
        assertThrows(IllegalStateException.class, () -> new TaggedHolder(new LayoutNode()).getIbBottomSheetInfo());
    }

    @Test
    public void groupedMapReleasesEveryKeyButTheSentinel() {
        TaggedHolder map = new TaggedHolder(14);
        assertEquals("GroupedLinkedMap(  )", map.toString());
        // first is the sentinel of a circular doubly linked list; an empty map prints no entries.
        LinkedEntry head = (LinkedEntry) map.first;
        for (String name : List.of("a", "b")) {
            LinkedEntry entry = new LinkedEntry(() -> log.add(name));
            // Inserts each entry just before the head, at the list's end: head.getPrevious() is
            // read and linked before head.setPrevious overwrites it, or the old last entry would
            // be lost.
            entry.setPrevious(head.getPrevious());
            entry.setNext(head);
            ((LinkedEntry) head.getPrevious()).setNext(entry);
            head.setPrevious(entry);
        }
        // Each entry prints inside braces ending in ":0", one per inserted entry.
        assertTrue(map.toString().matches("GroupedLinkedMap\\( \\{.*:0\\}, \\{.*:0\\} \\)"));
        assertNull(map.removeAll());
        // removeAll runs the entries' callbacks from the last back to the first, so "b" comes
        // before "a", and returns null.
        assertEquals(List.of("b", "a"), log);
        // Afterwards the sentinel points to itself again, the empty state.
        assertSame(head, head.getNext());
    }

    @Test
    public void camerasUseCasesAndSlotPolicy() throws Exception {
        TaggedHolder repository = new TaggedHolder(15);
        repository.addCameras(new cameras.CameraSource(new ArrayList<>(List.of("0", "1", "0"))));
        // The repeated id "0" is added once, so three ids give two states.
        assertEquals(2, repository.getSnapshotStates().size());
        TaggedHolder state = new TaggedHolder("0");
        a0_2 session = new a0_2();
        i0_2 config = new i0_2() {};
        g0_2 info = new g0_2(new a0_2(), config);
        // The stored entry for "use" has c set, so updateUseCase marks it attached; "other" had no
        // entry and stays detached.
        info.c = true;
        ((Map<String, g0_2>) state.second).put("use", info);
        state.updateUseCase("use", session, config);
        state.updateUseCase("other", session, config);
        assertTrue(state.isAttached("use") && !state.isAttached("other"));
        // Only the attached use case contributes its session to the snapshot's configs.
        assertEquals(List.of(session), state.getSnapshotAttached().getConfigs());

        // The factory keys each id by its parity, so even ids share key 0 and odd ids key 1.
        TaggedHolder policy = new TaggedHolder((factories.ItemFactory) id -> (Integer) id % 2);
        layout.SlotIdSet ids = new layout.SlotIdSet(new ArrayList<>(List.of(0, 2, 4, 6, 8, 10, 12, 14, 16, 1)));
        policy.countSlots(ids);
        // The nine even ids 0 to 16 are cut to their first seven, 0 to 12, while the lone odd id 1
        // stays; order is kept.
        assertEquals(List.of(0, 2, 4, 6, 8, 10, 12, 1), ids.getIds());
        // Equivalence compares keys: 2 and 4 are both even, 2 and 3 are not.
        assertTrue(policy.areEquivalent(2, 4) && !policy.areEquivalent(2, 3));
    }

    @Test
    public void toStringHelperAndStringResources() {
        TaggedHolder helper = new TaggedHolder((Object) "target");
        helper.appendPair(1, "a");
        helper.appendPair(null, "b");
        // The target's simple class name leads, followed by each name=value pair in the order
        // appended, null values included.
        assertEquals("String{a=1, b=null}", helper.toString());
        TaggedHolder strings = new TaggedHolder(context, 0);
        // Strings are looked up by resource name; an unknown name gives null instead of throwing.
        assertEquals("Verify your email", strings.getStringResource("step_up_title"));
        assertNull(strings.getStringResource("no_such_string"));
    }

    @Test
    public void shareChannelAnswersEachMethod() {
        sharing.ShareResultManager manager = new sharing.ShareResultManager();
        android.app.Activity activity = org.robolectric.Robolectric.setupActivity(android.app.Activity.class);
        TaggedHolder channel = new TaggedHolder(new share.ShareLauncher(activity), manager);
        results.MethodResult result = new results.MethodResult() {
            public void success(Object r) { log.add("success " + r); }
            public void error(Object details, String code, String message) { log.add("error " + code); }
            public void notImplemented() { log.add("not implemented"); }
        };
        // "share" answers success with null at once.
        channel.onMethodCall(new channel.MethodInvocation("share", Map.of("text", "hi")), result);
        // "shareWithResult" logs nothing yet: the result is parked in the manager and an activity
        // is started for result with REQUEST_CODE.
        channel.onMethodCall(new channel.MethodInvocation("shareWithResult", Map.of("text", "hi")), result);
        // A file path that does not exist makes "shareFiles" answer with the error code "Share
        // failed".
        channel.onMethodCall(new channel.MethodInvocation("shareFiles", Map.of("paths", List.of("/missing"))), result);
        // The unknown method "open" gets notImplemented.
        channel.onMethodCall(new channel.MethodInvocation("open", Map.of()), result);
        assertSame(result, manager.getPending());
        assertEquals(sharing.ShareResultManager.REQUEST_CODE, org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivityForResult().requestCode);
        // Delivering the result with a chosen component completes the parked result with the
        // component's flattened "package/class" form.
        manager.onActivityResult(sharing.ShareResultManager.REQUEST_CODE, -1, new android.content.Intent()
                .putExtra(android.content.Intent.EXTRA_CHOSEN_COMPONENT, new android.content.ComponentName("app", "app.Mail")));
        channel.onMethodCall(new channel.MethodInvocation("shareWithResult", Map.of("text", "hi")), result);
        assertEquals(List.of("success null", "error Share failed", "not implemented", "success app/app.Mail"), log);
        // Arguments that are not a map make "shareUri" throw IllegalArgumentException instead of
        // answering the result.
        assertThrows(IllegalArgumentException.class, () -> channel.onMethodCall(new channel.MethodInvocation("shareUri", "x"), result));
    }

    @Test
    public void keyEventsGoOverTheChannelAndOthersFinishUnhandled() {
        TaggedHolder responder = new TaggedHolder(new channels.KeyEventChannel(new messaging.MessageChannel(
                (name, message, reply) -> { log.add(message); log.add(reply); }, "flutter/keyevent", null, null)));
        StateBox box = new StateBox(false, null);
        responder.onKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A), box);
        assertEquals("keydown", ((Map<?, ?>) log.get(0)).get("type"));
        ((replies.ReplyAdapter) log.get(1)).reply(Map.of("handled", true));
        assertEquals(Boolean.TRUE, box.getFinished());
        // ACTION_MULTIPLE is finished as unhandled at once and sends nothing, which is why the
        // next message sits at index 2.
        responder.onKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A, 1), box);
        assertEquals(Boolean.FALSE, box.getFinished());
        // A key with no character sends none.
        responder.onKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT), box);
        assertNull(((Map<?, ?>) log.get(2)).get("character"));
    }

    @Test
    public void motionEventsOlderThanTheRequestedIdAreDropped() {
        TaggedHolder tracker = new TaggedHolder(28);
        // first holds the events by id and second the queue of ids waiting, lowest first.
        LongSparseArray<MotionEvent> events = (LongSparseArray<MotionEvent>) tracker.first;
        PriorityQueue<Long> ids = (PriorityQueue<Long>) tracker.second;
        for (long id : new long[] {3, 5, 8}) {
            // Each event's x equals its id, so the returned event's x shows which one was taken.
            events.put(id, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, id, 0, 0));
            ids.add(id);
        }
        // Taking id 5 returns its event and drops the older 3 from both collections, leaving only
        // 8 queued.
        assertEquals(5f, tracker.takeMotionEvent(new input.TrackedMotionId(5)).getX(), 0f);
        assertEquals(List.of(8L), new ArrayList<>(ids));
        assertNull(events.get(3));
        // A taken id is gone, so asking again returns null.
        assertNull(tracker.takeMotionEvent(new input.TrackedMotionId(5)));
    }

    @Test
    public void callbacksAndSpans() {
        StateBox box = new StateBox(true, "old");
        new TaggedHolder(0, box, (signals.Reporter) (label, title) -> log.add(label + ":" + title)).resetAndPut("l", "t");
        // resetAndPut clears the box, leaving it inactive with a null value, and reports the label
        // and title once.
        assertTrue(!box.getActive() && box.getValue() == null && log.equals(List.of("l:t")));
        // The hour-long delay keeps the future pending, so only onSuccess can have cancelled it.
        ScheduledFuture<?> timeout = Executors.newSingleThreadScheduledExecutor().schedule(() -> {}, 1, TimeUnit.HOURS);
        completers.ValueCompleter completer = new completers.ValueCompleter();
        // Success completes the completer with the list and cancels the timeout.
        new TaggedHolder(0, completer, timeout).onSuccess(List.of(1));
        assertTrue(completer.getValue().equals(List.of(1)) && timeout.isCancelled());
        TaggedHolder spans = new TaggedHolder(0, false);
        assertTrue(spans.addSpan("abc", 0, 1, new emoji.GlyphInfo(4)));
        assertNull(spans.getBuffer());
        // A GlyphInfo of 4 returned true without creating a buffer; one of 0 creates the buffer
        // with one span over the first character.
        spans.addSpan("abc", 0, 1, new emoji.GlyphInfo(0));
        assertEquals(1, ((emoji.MutableSpannable) spans.getBuffer()).getSpannable().getSpans(0, 3, emoji.GlyphSpan.class).length);
    }

    @Test
    public void installationFileRoundTripsAndLockIsReleased() {
        TaggedHolder store = new TaggedHolder(new apps.AppInstance(context, "app", "1:2"));
        // Before anything is written the persisted entry reports ATTEMPT_MIGRATION.
        assertEquals(RegistrationStatus.ATTEMPT_MIGRATION, store.readPersistedInstallation().getStatus());
        InstallationEntry entry = new InstallationEntry("fid", RegistrationStatus.REGISTERED, "auth", "refresh", 10L, 20L, null);
        store.writeInstallation(entry);
        assertEquals(entry, store.readPersistedInstallation());
        // The file name joins the name and id given to AppInstance with "+": "app" and "1:2" give
        // PersistedInstallation.app+1:2.json.
        assertEquals("PersistedInstallation.app+1:2.json", store.getInstallationFile().getName());
        // Taking the lock twice in a row checks that releasing it lets it be taken again.
        TaggedHolder.acquireFileLock(context).releaseFileLock();
        TaggedHolder.acquireFileLock(context).releaseFileLock();
    }

    @Test
    public void notificationIsPostedUnderOneIdAndInsetsPadTheSheet() {
        notifications.NotificationDetails details = new notifications.NotificationDetails(
                new icons.IconResource("missing", "drawable"), "Tracking", "Location on", true, null);
        TaggedHolder holder = new TaggedHolder(context, details);
        holder.configureNotification(details, true);
        android.app.NotificationManager manager = context.getSystemService(android.app.NotificationManager.class);
        // Details built with true post an ongoing notification under the id 75415; details built
        // with false replace it at the same id without that flag.
        assertTrue((org.robolectric.Shadows.shadowOf(manager).getNotification(null, 75415).flags & android.app.Notification.FLAG_ONGOING_EVENT) != 0);
        holder.configureNotification(new notifications.NotificationDetails(details.getIcon(), "Tracking", "Location off", false, null), true);
        android.app.Notification posted = org.robolectric.Shadows.shadowOf(manager).getNotification(null, 75415);
        assertEquals(0, posted.flags & android.app.Notification.FLAG_ONGOING_EVENT);
        // A missing icon falls back to the launcher icon; the priority is the holder's.
        assertEquals(List.of(app.main.R.mipmap.ic_launcher, 1), List.of(posted.getSmallIcon().getResId(), posted.priority));

        com.google.android.material.bottomsheet.BottomSheetBehavior<View> behavior = new com.google.android.material.bottomsheet.BottomSheetBehavior<>();
        behavior.o = true;
        behavior.p = true;
        TaggedHolder insets = new TaggedHolder(0, new StateBox(false, behavior), new widgets.InitialPadding(8, 0, 16, 4));
        View sheet = new View(context);
        sheet.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));
        androidx.core.view.WindowInsetsCompat compat = androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), android.graphics.Insets.of(10, 0, 0, 30)).build());
        // The listener returns the insets it was given, without consuming them.
        assertSame(compat, insets.onApplyWindowInsets(sheet, compat));
        // System bar insets are added to the initial padding: left 8 + 10 = 18 and bottom 4 + 30 =
        // 34, and the behavior records one peek update.
        assertEquals(List.of(18, 34, 1), List.of(sheet.getPaddingLeft(), sheet.getPaddingBottom(), behavior.getPeekUpdates()));
    }
}
