/*
 * Runs several kinds of ContentLambda under Robolectric and checks what each one draws, measures
 * or changes. Composable kinds go through show, which hosts the lambda in a ComposeView. The drawn
 * views are then read back as text lines by describe and clicked through find. Non-composable
 * kinds are invoked directly with plain arguments. Their effect is read from the objects passed
 * in, such as Ref holders, snapshot states, the view model and the grid's returned slots. Each
 * test builds its own inputs, so nothing carries over between tests.
 */
package app.compose;

import static app.main.ShowScreen.describe;
import static app.main.ShowScreen.find;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.compose.ui.platform.ComposeView;

import app.data.account.TopBarSource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ContentLambdaTest {
    /**
     * Adapts the lambda to the two-argument content signature that Views.show expects, ignoring
     * the host's changed flags and always passing 0 in their place.
     */
    private static ComposeView show(ContentLambda content) {
        return institution.picker.ui.Views.show((composer, changed) -> content.invoke(composer, 0));
    }

    @Test
    public void topBarShowsItsIconAndActionAndRunsItsCallbacks() {
        // Callbacks append to one string in call order, so the final value shows both which
        // callbacks ran and in what order.
        StringBuilder calls = new StringBuilder();
        j9.TopBarHandler callbacks = new j9.TopBarHandler() {
            @Override public void onNavigate() { calls.append("back;"); }
            @Override public void onToggleEditing() { calls.append("edit;"); }
        };
        // Kind 0 pairs this source with the handler; the two clicks below run in the reverse of
        // the drawn order, so the recorded string proves each click reached its own callback.
        TopBarSource saved = new TopBarSource(Collections.singletonList("card"), false, new a9.SavedPaymentMethodsScreen(), false, false);
        ComposeView view = show(new ContentLambda(0, saved, callbacks));
        assertEquals(Arrays.asList("Image: Show", "Button: Edit"), describe(view));
        find(view, "Button: Edit").performClick();
        find(view, "Image: Show").performClick();
        assertEquals("edit;back;", calls.toString());

        // Kind 28 reaches the view model's methods by reference.
        S8.TopBarViewModel model = new S8.TopBarViewModel();
        // The top bar state is wrapped in a snapshot state for kind 28; the clicks then land on
        // the model, where Done turns editing on and one Hide click counts as exactly one back
        // press.
        p0.SnapshotState<Object> state = new p0.SnapshotState<>(new app.helpers.TopBarState(0, 2131821059, 2131820931, true, true, true));
        ComposeView sheet = show(new ContentLambda(28, model, state));
        assertEquals(Arrays.asList("Image: Hide", "Button: Done"), describe(sheet));
        find(sheet, "Button: Done").performClick();
        find(sheet, "Image: Hide").performClick();
        assertTrue(model.getEditing());
        assertEquals(1, model.getBackPresses());
    }

    @Test
    public void gridSplitsTheBoundWidthIntoTwoColumns() {
        // Two-column arrangement with an 8 px gap: the first column starts at 0 and the second at
        // the first column's size plus 8.
        Z.e_2 spaced = new Z.e_2() {
            @Override public float a() { return 8f; }
            @Override public void b(o1.b_2 density, int total, int[] sizes, o1.j_2 direction, int[] out) {
                out[0] = 0;
                out[1] = sizes[0] + 8;
            }
        };
        // Rounds each dp value to whole pixels, so the 8 dp spacing stays exactly 8 px in the
        // arithmetic below.
        o1.b_2 density = dp -> Math.round(dp);
        ContentLambda grid = new ContentLambda(new Z.T_2(0f, 0f, 0f, 0f), new b0.b_2(), spaced);
        b0.x_2 slots = (b0.x_2) grid.invoke(density, new o1.a_2(o1.a_2.of(1001, 500)));
        // 1001 - 8 = 993 px: the odd pixel goes to the first column.
        assertArrayEquals(new int[]{497, 496}, slots.getSizes());
        // The second position comes from the spacing lambda above: 497 + 8 = 505.
        assertArrayEquals(new int[]{0, 505}, slots.getPositions());
        // Integer.MAX_VALUE stands for an unbounded width, which cannot be split into columns, so
        // the grid rejects it instead of measuring.
        IllegalArgumentException unbound = assertThrows(IllegalArgumentException.class,
                () -> grid.invoke(density, new o1.a_2(o1.a_2.of(Integer.MAX_VALUE, 500))));
        assertEquals("LazyVerticalGrid's width should be bound by parent.", unbound.getMessage());
    }

    @Test
    public void lazyItemFollowsItsKeyAndIsDisposedWhenGone() {
        // Key c sits at index 2 of three, so resolving the item by key must go through the
        // provider's index lookup.
        List<String> keys = Arrays.asList("a", "b", "c");
        s4.g_2.Item provider = new s4.g_2.Item() {
            @Override public int a(Object key) { return keys.indexOf(key); }
            @Override public int b() { return keys.size(); }
            @Override public Object c(int index) { return keys.get(index); }
            @Override public void content(int index, p0.v_2 composer) {
                androidx.compose.ui.node.LayoutNodeKt.emit(composer, node -> {
                    node.setText("item " + keys.get(index));
                    return Unit.INSTANCE;
                }, () -> Unit.INSTANCE);
            }
        };
        // Built with key c and 0; after composing, the test expects 2, the position of c in keys.
        c0.w_2 item = new c0.w_2("c", 0);
        boolean[] shown = {true};
        ComposeView view = new ComposeView(RuntimeEnvironment.getApplication());
        // Reading trigger inside the content subscribes the composition to it, so setting it later
        // forces a recomposition that sees shown[0] as false.
        p0.SnapshotState<Object> trigger = new p0.SnapshotState<>(0);
        view.setContent((composer, changed) -> {
            trigger.getValue();
            if (shown[0]) new ContentLambda(19, new c0.x_2(null, () -> provider), item).invoke(composer, 0);
            return Unit.INSTANCE;
        });
        assertEquals(2, item.c);
        assertEquals(Collections.singletonList("Text: item c"), describe(view));
        // Hiding the item removes it from composition; the main looper is idled so that
        // recomposition actually runs before disposal is checked.
        shown[0] = false;
        trigger.setValue(1);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(item.getDisposed());
    }

    @Test
    public void gestureStepsScrollDragAndSettle() {
        // The holder starts at 10 and the consumption lambda halves whatever it is given; after a
        // drag of 25, kind 16 leaves 17.5 in the holder.
        Ref.FloatRef current = new Ref.FloatRef();
        current.element = 10f;
        X.e0_2 halfConsumed = pixels -> pixels / 2;
        new ContentLambda(16, current, halfConsumed).invoke(25f, 0f);
        assertEquals(17.5f, current.element, 0f);

        // Kind 14 launches on an unconfined scope, so the scroll runs before invoke returns and
        // the new value 40 can be read at once.
        W.D0_2 scroll = new W.D0_2(0, 100);
        assertEquals(true, new ContentLambda(14, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), scroll).invoke(5f, 40f));
        assertEquals(40, scroll.getValue());

        // Kind 15 adds one sample to the tracker, marks the change consumed and stores the offset
        // 42 in the holder.
        Q0.d_2 tracker = new Q0.d_2();
        P0.v_2 change = new P0.v_2(7L, 99L);
        Ref.LongRef offset = new Ref.LongRef();
        new ContentLambda(15, tracker, offset).invoke(change, new E0.c_2(42L));
        assertEquals(1, tracker.getSamples().size());
        assertTrue(change.isConsumed());
        assertEquals(42L, offset.element);

        // Kind 26 hands both arguments, 3 and 9, to the drawer and also stores the first one, 3,
        // in settled.
        j0.k_2 drawer = new j0.k_2();
        Ref.FloatRef settled = new Ref.FloatRef();
        new ContentLambda(26, drawer, settled).invoke(3f, 9f);
        assertEquals(3f, (float) drawer.a.j.getValue(), 0f);
        assertEquals(9f, drawer.a.k.getLast(), 0f);
        assertEquals(3f, settled.element, 0f);
    }
}
