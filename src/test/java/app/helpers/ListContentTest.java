/*
 * Renders list composables into Robolectric ComposeViews and checks which rows show, which are
 * marked checked and which take clicks. Each composable is a class instance passed straight to
 * setContent. Every recording callback appends a marker to the shared calls list, so the
 * assertions compare the order of invocations. showList fixes the row callbacks and varies only
 * the enabled and selectable flags; the second test builds switch, control-bar, icon-button and
 * list-item content directly.
 */
package app.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import app.models.ActionState;
import app.models.ItemModel;
import app.models.ListItem;
import app.models.ListSection;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListContentTest {
    /**
     * Shared by both tests and cleared before each phase that needs a fresh record.
     */
    private final List<Object> calls = new ArrayList<>();

    /**
     * Hosts any two-argument content in a fresh view with the application context.
     */
    private ComposeView show(Function2<p0.v_2, Integer, Unit> content) {
        ComposeView view = new ComposeView(RuntimeEnvironment.getApplication());
        view.setContent(content);
        return view;
    }

    private ComposeView showList(ListSection section, boolean enabled, boolean selectable) {
        // Only the click and leading callbacks record; the other two lambdas and the trailing
        // arguments are the same in every call.
        return show(new LazyRowFooterContent(section, enabled, selectable, () -> { calls.add("click"); return Unit.INSTANCE; },
                v -> { calls.add("leading " + v); return Unit.INSTANCE; }, v -> Unit.INSTANCE, v -> Unit.INSTANCE,
                A0.j_2.b, new a0.A_2(), 0));
    }

    @Test
    public void listShowsEachItemTaggedWithTheSelectedOneCheckedAndWiresItsCallbacks() {
        ListItem a = new ListItem(new ItemModel("A"), true);
        ListItem b = new ListItem(new ItemModel("B"), false);
        ListSection section = new ListSection(List.of(a, b), 0);

        ComposeView view = showList(section, true, false);
        // Rows are found by the tag each one gets from its item's text.
        ViewGroup rowA = view.findViewWithTag("A");
        ViewGroup rowB = view.findViewWithTag("B");
        assertEquals("A", ((TextView) rowA.getChildAt(0)).getText().toString());
        assertEquals("checked", rowA.getContentDescription());
        assertNull(rowB.getContentDescription());
        // B's first child fires the row click and A's second child fires the leading callback with
        // item a, so calls lists both in that order.
        rowB.getChildAt(0).performClick();
        rowA.getChildAt(1).performClick();
        assertEquals(List.of("click", "leading " + a), calls);

        // While the list is disabled its items take no clicks; a selectable list checks none.
        calls.clear();
        view = showList(section, false, true);
        rowA = view.findViewWithTag("A");
        assertFalse(rowA.getChildAt(0).hasOnClickListeners());
        assertNull(rowA.getContentDescription());
        // A selectable list keeps only selectable items clickable.
        view = showList(section, true, true);
        assertTrue(((ViewGroup) view.findViewWithTag("A")).getChildAt(0).hasOnClickListeners());
        assertFalse(((ViewGroup) view.findViewWithTag("B")).getChildAt(0).hasOnClickListeners());
    }

    /**
     * Descends through groups that have exactly one child; it stops at a leaf or at the first
     * group with several children.
     */
    private static View only(View view) {
        while (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() == 1) view = ((ViewGroup) view).getChildAt(0);
        return view;
    }

    @Test
    public void replaysRecomposeWithTheCapturedArguments() {
        // Both switch variants hand the flipped value to the callback.
        for (int kind = 0; kind < 2; kind++) {
            // Each kind is built and clicked once, so calls gains one entry per kind.
            only(show(new ControlBarSwitchContent(2f, true, true, v -> { calls.add(v); return Unit.INSTANCE; }, A0.j_2.b, 0, kind))).performClick();
        }
        assertEquals(List.of(false, false), calls);
        // With false in the second argument, the control bar's leaf has no click listener.
        assertFalse(only(show(new ControlBarContent(2f, false, () -> Unit.INSTANCE, A0.j_2.b, 0))).hasOnClickListeners());

        calls.clear();
        ActionState state = new ActionState("Remove", 7);
        // The three buttons each pass the state's number, 7, to their own callback, in child
        // order.
        ViewGroup bar = (ViewGroup) only(show(new IconButtonContent(state, 0f, true, false, false, true,
                v -> { calls.add("leading " + v); return Unit.INSTANCE; }, v -> { calls.add("trailing " + v); return Unit.INSTANCE; },
                v -> { calls.add("supporting " + v); return Unit.INSTANCE; }, A0.j_2.b, 0, 1)));
        assertEquals("Remove", ((TextView) bar.getChildAt(0)).getText().toString());
        bar.getChildAt(0).performClick();
        bar.getChildAt(1).performClick();
        bar.getChildAt(2).performClick();
        assertEquals(List.of("leading 7", "trailing 7", "supporting 7"), calls);

        ListItem item = new ListItem(new ItemModel("C"), true);
        ViewGroup row = (ViewGroup) only(show(new ListItemContent(item, 0f, true, true, false, () -> Unit.INSTANCE,
                v -> Unit.INSTANCE, v -> Unit.INSTANCE, v -> { calls.add(v); return Unit.INSTANCE; }, A0.j_2.b, 0)));
        // The fourth child's click hands the whole item to the last callback. It lands at index 3
        // because the three icon-button entries were not cleared.
        row.getChildAt(3).performClick();
        assertEquals(item, calls.get(3));
    }
}
