/*
 * Calls ActionLambda and ZIndexModifier directly with hand-built arguments and checks either the
 * result or the side effect on the objects they were given. Reducer kinds run against Counter, a
 * MavericksState whose equality and hash follow its mutable count. Changing that field after a
 * reducer has run is therefore detectable. View-model kinds use an unconfined dispatcher, so their
 * state updates are visible as soon as invoke returns. Each test builds its own objects, and
 * nothing is shared between them.
 */
package app.compose.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.node.LayoutNode;

import com.airbnb.mvrx.Fail;
import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.Success;
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState;
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerViewModel;
import com.stripe.android.financialconnections.features.manualentry.ManualEntryState;
import com.stripe.android.financialconnections.features.manualentry.ManualEntryViewModel;
import com.stripe.android.financialconnections.model.SelectableAccount;
import com.stripe.android.view.CountryTextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionLambdaTest {
    /** A state whose hashCode follows its mutable field. */
    public static final class Counter implements MavericksState {
        /**
         * Left public and mutable so a test can change it after a reducer has returned; equals and
         * hashCode both read it.
         */
        public int count;

        Counter(int count) {
            this.count = count;
        }

        @Override public boolean equals(Object o) {
            return o instanceof Counter && ((Counter) o).count == count;
        }

        /**
         * Returning count means equal states share a hash, and mutating count changes the hash of
         * a state that is already stored.
         */
        @Override public int hashCode() {
            return count;
        }
    }

    @Test
    public void zIndexIsReadWhenTheContentIsPlaced() {
        ZIndexModifier node = new ZIndexModifier();
        S0.Q_2 placeable = new S0.Q_2(10, 20);
        // The measurable always returns the 10 by 20 placeable, so the result's width comes
        // straight from it.
        S0.F_2 result = node.a(new S0.H_2() {}, app.main.Measurables.of(constraints -> placeable), 0L);
        // The z-index changes after measuring but before placing, and the placeable still gets 3,
        // so the value is read at placement time rather than captured during measure.
        node.setZIndex(3f);
        result.placeChildren();
        assertEquals(10, result.getWidth());
        assertEquals(3f, placeable.getZIndex(), 0f);
    }

    @Test
    public void focusSearchFindsAFocusTargetAncestorOrFails() {
        D0.w_2 destination = new D0.w_2();
        D0.w_2 parent = new D0.w_2();
        LayoutNode layoutNode = new LayoutNode();
        // Gives the destination a layout node and a parent, so the ancestor walk has a node to
        // inspect and somewhere to climb.
        destination.layoutNode = layoutNode;
        destination.e = parent;
        layoutNode.getL0().getE().d = 0x400;
        ActionLambda search = new ActionLambda(new D0.w_2(), 0, new Ref.BooleanRef());

        // Until destination.Z_3 is set, invoking fails with the unattached message; once it is
        // set, the search succeeds and marks the destination focused.
        IllegalStateException unattached = assertThrows(IllegalStateException.class, () -> search.invoke(destination));
        assertEquals("visitAncestors called on an unattached node", unattached.getMessage());
        destination.Z_3 = true;
        assertEquals(true, search.invoke(destination));
        assertTrue(destination.focused);
        // With no parent left, the walk runs out of ancestors and throws IllegalStateException; an
        // ActionLambda built with the destination itself returns false instead.
        destination.e = null;
        assertThrows("Focus search landed at the root.", IllegalStateException.class, () -> search.invoke(destination));
        assertEquals(false, new ActionLambda(destination, 0, new Ref.BooleanRef()).invoke(destination));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void reducersApplyResultsAndRejectImpureOrMutatedStates() {
        // The reducer returns count 1 when the async value is a Success and 2 otherwise: kind 19
        // wraps the value "v", and kind 20 wraps the exception.
        Function2<Object, Object, Object> keepAsync = (state, async) -> new Counter(async instanceof Success ? 1 : 2);
        assertEquals(new Counter(1), new ActionLambda(19, keepAsync, "v").invoke(new Counter(0)));
        assertEquals(new Counter(2), new ActionLambda(20, keepAsync, new RuntimeException()).invoke(new Counter(0)));

        R2.C_2 viewModel = new R2.C_2();
        int[] calls = {0};
        // Each call returns a higher count, so running the reducer twice gives different states;
        // kind 21 runs it twice and reports the change from 1 to 2.
        Function1<Object, Object> impure = state -> new Counter(++calls[0]);
        IllegalArgumentException impureError = assertThrows(IllegalArgumentException.class,
                () -> new ActionLambda(21, impure, viewModel).invoke(new Counter(0)));
        assertTrue(impureError.getMessage(), impureError.getMessage().startsWith("Impure reducer set on C_2! count changed from 1 to 2."));

        viewModel.d = new R2.C_2.Checker();
        Counter previous = new Counter(5);
        viewModel.d.b = new R2.T_2(previous);
        Function1<Object, Object> pure = state -> new Counter(((Counter) state).count + 1);
        // After the pure reducer runs, the wrapper stored in the view model holds the new state, 5
        // + 1 = 6.
        Counter next = (Counter) new ActionLambda(21, pure, viewModel).invoke(previous);
        assertEquals(next, ((R2.T_2) viewModel.d.b).a);
        // Mutating the stored state's field changes its equality and hash, so the next run through
        // kind 21 rejects it as mutated.
        next.count = 9;
        IllegalArgumentException mutated = assertThrows(IllegalArgumentException.class,
                () -> new ActionLambda(21, pure, viewModel).invoke(next));
        assertEquals("Counter was mutated. State classes should be immutable.", mutated.getMessage());
    }

    @Test
    public void accountClickSelectsByModeAndManualEntryValidates() {
        // In RADIO mode a click replaces the whole selection with the clicked account, so {a, b}
        // becomes {c}.
        AccountPickerState radio = new AccountPickerState(new Success<>(new K7.AccountPickerPayload(K7.AccountSelectionMode.RADIO, null)), true, false, SetsKt.setOf("a", "b"));
        AccountPickerViewModel model = new AccountPickerViewModel(radio, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        new ActionLambda(7, model, new SelectableAccount("c")).invoke(radio);
        assertEquals(SetsKt.setOf("c"), model.getState().getSelectedIds());

        // In CHECKBOXES mode a click toggles the clicked id: clicking b removes it. Each click
        // starts from the state passed to invoke, not from the model's current state. That is why
        // the later click on c starts again from {a, b} and yields {a, b, c}.
        AccountPickerState boxes = new AccountPickerState(new Success<>(new K7.AccountPickerPayload(K7.AccountSelectionMode.CHECKBOXES, null)), true, false, SetsKt.setOf("a", "b"));
        new ActionLambda(7, model, new SelectableAccount("b")).invoke(boxes);
        assertEquals(SetsKt.setOf("a"), model.getState().getSelectedIds());
        new ActionLambda(7, model, new SelectableAccount("c")).invoke(boxes);
        assertEquals(SetsKt.setOf("a", "b", "c"), model.getState().getSelectedIds());

        ManualEntryViewModel entry = new ManualEntryViewModel(new ManualEntryState(), CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        // Each row holds the account number, the confirmation typed and the expected error; only
        // the short mismatched pair produces an error id.
        Object[][] cases = {{"", "", null}, {"123456789012345678", "x", null}, {"1234", "1235", 2131821157}, {"1234", "1234", null}};
        for (Object[] c : cases) {
            new ActionLambda(24, c[1], entry).invoke(new ManualEntryState(null, null, (String) c[0], null, null, null, null, null));
            assertEquals((Integer) c[2], entry.getState().getAccountConfirmError());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void digitsOnlyInputKeepsDigitsAndMapsTheSelection() {
        p0.SnapshotState<Object> state = new p0.SnapshotState<>(null);
        String[] seen = {null};
        Function1<Object, Object> onValueChange = text -> seen[0] = (String) text;
        // "12-34" with the cursor after the dash (offset 3) becomes "1234" with the cursor at 2.
        new ActionLambda(onValueChange, state).invoke(new i1.y_2(new c1.f_2(0, "12-34", null), (3L << 32) | 3L, null));
        assertEquals("1234", seen[0]);
        // A selection packs its start into the high 32 bits and its end into the low 32, so (2 <<
        // 32) | 2 is a collapsed cursor at 2.
        assertEquals((2L << 32) | 2L, ((i1.y_2) state.getValue()).b);
    }

    @Test
    public void methodReferencesCallTheirMethodOnTheReceiver() {
        List<Object> got = new ArrayList<>();
        // The adapter binds ArrayList.add to got, so every kind that calls it appends its argument
        // to got in call order.
        app.reflect.MethodReferenceAdapter add = new app.reflect.MethodReferenceAdapter(1, got, ArrayList.class, "add", "add(Ljava/lang/Object;)Z", 0, 0);
        // Kind 15 passes the new text string rather than the whole value, so got receives "12".
        new ActionLambda(15, add, new p0.SnapshotState<>(null)).invoke(new i1.y_2(new c1.f_2(0, "12", null), 0L, null));
        SelectableAccount account = new SelectableAccount("a");
        new ActionLambda(17, null, add).invoke(account);
        D8.DropdownItem item = new D8.DropdownItem();
        p0.SnapshotState<Object> expanded = new p0.SnapshotState<>(true);
        // Kind 27 hands the item to the reference and closes the dropdown by setting expanded to
        // false.
        new ActionLambda(27, add, expanded).invoke(item);
        assertEquals(List.of("12", account, item), got);
        assertEquals(false, expanded.getValue());
    }

    @Test
    public void countrySelectionSetsTheCodeOrShowsTheError() {
        CountryTextInputLayout layout = new CountryTextInputLayout(RuntimeEnvironment.getApplication());
        // A null country shows the given error text; a real country then sets its code and clears
        // and disables the error.
        new ActionLambda(99, layout, "Pick a country").invoke(null);
        assertEquals("Pick a country", layout.getError());
        assertTrue(layout.isErrorEnabled());
        new ActionLambda(99, layout, "Pick a country").invoke(new s7.Country(new s7.Country.Code("FR")));
        assertEquals(new s7.Country.Code("FR"), layout.getSelectedCountryCode());
        assertNull(layout.getError());
        assertFalse(layout.isErrorEnabled());
    }
}
