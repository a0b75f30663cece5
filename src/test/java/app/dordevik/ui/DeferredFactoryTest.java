/*
 * Tests DeferredFactory, which pairs an object with an integer kind. invoke switches on the kind,
 * casts the object to the type that kind expects, and runs a callback, opens a lazily made
 * resource, or acts on a node's state. A kind paired with the wrong type fails with
 * ClassCastException. Robolectric provides the context for the preferences, system-service and
 * view tests.
 */
package app.dordevik.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import app.ActionCallback;
import app.bridge.CardAccountRangeStore;
import app.ui.partnerauth.PartnerAuthCallback;
import dordevik.linkpicker.LinkPickerCallback;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeferredFactoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A new factory is built for every call, so nothing held by a factory instance carries over
     * between calls.
     */
    private static Object run(Object c, int kind) {
        return new DeferredFactory(c, kind).invoke();
    }

    @Test
    public void callbacksRunTheirAction() {
        List<String> ran = new ArrayList<>();
        Ref.ObjectRef<Function0<Unit>> ref = new Ref.ObjectRef<>();
        ref.element = () -> { ran.add("ref"); return Unit.INSTANCE; };
        assertSame(Unit.INSTANCE, run((LinkPickerCallback) () -> ran.add("picker"), 0));
        assertSame(Unit.INSTANCE, run(ref, 3));
        // Kinds 5 and 23 return true after running their callback, while the others return Unit.
        assertEquals(true, run(new W.A_2(() -> { ran.add("click"); return Unit.INSTANCE; }), 5));
        assertSame(Unit.INSTANCE, run((Function0<Unit>) () -> { ran.add("f0"); return Unit.INSTANCE; }, 10));
        assertEquals(true, run((PartnerAuthCallback) () -> ran.add("partner"), 23));
        assertSame(Unit.INSTANCE, run((ActionCallback) () -> ran.add("action"), 27));
        assertEquals(List.of("picker", "ref", "click", "f0", "partner", "action"), ran);
        // Kind 0 expects a LinkPickerCallback, so an ActionCallback fails on the cast before
        // anything runs.
        assertThrows(ClassCastException.class, () -> run((ActionCallback) () -> { }, 0));
    }

    @Test
    public void drawerAsksBeforeClosing() {
        List<Object> asked = new ArrayList<>();
        // TransformLambda with kind 3 turns the Open value into a drawer whose state requests are
        // sent to asked.
        j0.l0 drawer = (j0.l0) new institution.picker.ui.TransformLambda(asked::add, 3).invoke(j0.m0_2.Open);
        assertEquals(true, run(drawer, 22));
        // Kind 22 makes exactly one request, to Closed.
        assertEquals(List.of(j0.m0_2.Closed), asked);
    }

    @Test
    public void lazyInitialisersOpenWhatTheyWrap() throws Exception {
        SharedPreferences store = (SharedPreferences) run(new CardAccountRangeStore(context), 29);
        store.edit().putString("range", "4242").commit();
        // Reading the value back from a preferences file with that name proves kind 29 opens that
        // file.
        assertEquals("4242", context.getSharedPreferences("InMemoryCardAccountRangeSource.Store.2", 0).getString("range", null));

        assertEquals(-1L, run(new JSONObject(), 26));
        // Kind 26 reads timestamp as a long and gives -1 when the key is absent.
        assertEquals(42L, run(new JSONObject().put("timestamp", 42), 26));

        assertSame(context.getSystemService(InputMethodManager.class), run(new e4.e_2(new View(context)), 20));

        ViewModelStore viewModels = new ViewModelStore();
        ViewModelStoreOwner owner = () -> viewModels;
        Object handles = run(owner, 12);
        assertTrue(handles instanceof SavedStateHandlesVM);
        // A second run with a new factory still returns the same instance, taken from the owner's
        // ViewModelStore.
        assertSame(handles, run(owner, 12));
    }

    @Test
    public void preferencesFilesMustEndInPreferencesPb() {
        File file = new File("a.b.preferences_pb");
        assertEquals(file.getAbsoluteFile(), run((W.M_2) () -> file, 16));
        // a.json has the wrong suffix, and a bare preferences_pb has no name before the dot, so
        // both are refused.
        for (String name : new String[] {"a.json", "preferences_pb"}) {
            assertThrows(IllegalStateException.class, () -> run((W.M_2) () -> new File(name), 16));
        }
        Y1.T_2.c.add(file.getAbsolutePath());
        run(file, 9);
        // Kind 9 removes the file's absolute path from Y1.T_2.c.
        assertFalse(Y1.T_2.c.contains(file.getAbsolutePath()));
    }

    @Test
    public void pressIsDelayedInsideScrollingContainers() {
        ScrollView scroll = new ScrollView(context);
        FrameLayout frame = new FrameLayout(context);
        View inScroll = new View(context);
        scroll.addView(frame);
        // The ScrollView is two levels above inScroll, so the check has to walk past the immediate
        // parent.
        frame.addView(inScroll);
        View alone = new View(context);
        new FrameLayout(context).addView(alone);

        W.z_2 node = new W.z_2();
        node.locals.put(V0.M_2.f, inScroll);
        assertEquals(true, run(node, 4));
        node.locals.put(V0.M_2.f, alone);
        assertEquals(false, run(node, 4));
        // Setting X.n0_2.c makes the result true even for a view with no scrolling ancestor.
        node.locals.put(X.n0_2.c, true);
        assertEquals(true, run(node, 4));
    }

    @Test
    public void requestFocusGoesToTheFirstTargetThatCanTakeIt() {
        W.O_2 requester = new W.O_2();
        requester.Z_3 = true;
        D0.w_2 blocked = new D0.w_2();
        blocked.canFocus = false;
        D0.w_2 inner = new D0.w_2();
        blocked.children.add(inner);
        D0.w_2 next = new D0.w_2();
        requester.children.add(blocked);
        requester.children.add(next);
        // blocked can't take focus but its child can, so inner is searched and focused before the
        // sibling next.
        assertEquals(true, run(requester, 6));
        assertTrue(inner.focused);
        assertFalse(next.focused);

        W.O_2 delegating = new W.O_2();
        D0.w_2 own = new D0.w_2();
        // With c set to 0x400, focus goes to the node held in b0.
        delegating.c = 0x400;
        delegating.b0 = own;
        assertEquals(true, run(delegating, 6));
        assertTrue(own.focused);

        // A requester with no children and nothing in b0 throws instead of returning false.
        assertThrows(IllegalStateException.class, () -> run(new W.O_2(), 6));
    }

    @Test
    public void shownRequestsResumeAndTheRestWait() {
        // The size packs 100f into the high 32 bits and 50f into the low 32 bits.
        X.f_2 node = new X.f_2((Float.floatToRawIntBits(100f) & 0xFFFFFFFFL) << 32 | Float.floatToRawIntBits(50f));
        E0.d_2 below = new E0.d_2(0f, 80f, 100f, 120f);
        E0.d_2 shown = new E0.d_2(0f, 10f, 100f, 40f);
        List<String> resumed = new ArrayList<>();
        node.f.a.b(new X.b_2(() -> below, waiting("below", resumed)));
        node.f.a.b(new X.b_2(() -> null, waiting("gone", resumed)));
        node.f.a.b(new X.b_2(() -> shown, waiting("shown", resumed)));
        node.j = true;
        node.focusedChildBounds = shown;

        run(node, 7);
        // Requests are visited from the newest. shown fits inside 0..50 and a request with null
        // bounds needs nothing, so both resume; below stays queued, leaving a count of 1.
        assertEquals(List.of("shown", "gone"), resumed);
        assertEquals(1, node.f.a.c);
        assertFalse(node.j);
        // 70 equals the waiting request's bottom, 120, minus the packed 50.
        assertEquals(70f, node.m.d, 0f);
    }

    @Test
    public void staleSnackbarsGoOnceOneIsCurrent() {
        j0.s0_2 host = new j0.s0_2();
        j0.s0_2.Item old = new j0.s0_2.Item("old", false);
        j0.s0_2.Item now = new j0.s0_2.Item("now", true);
        host.b.add(old);
        host.b.add(now);
        List<Object> invalidated = new ArrayList<>();
        host.c = new p0.n0_2();
        host.c.b = (scope, instance) -> invalidated.add(scope);

        run(host, 25);
        // While a is unset, kind 25 drops nothing and invalidates nothing.
        assertEquals(List.of(old, now), host.b);
        assertTrue(invalidated.isEmpty());
        host.a = "now";
        run(host, 25);
        assertEquals(List.of(now), host.b);
        // Once a names "now", old is dropped and host.c is passed once to its b callback.
        assertEquals(List.of(host.c), invalidated);
    }

    private static Continuation<Unit> waiting(String name, List<String> resumed) {
        return new Continuation<>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed.add(name);
            }
        };
    }
}
