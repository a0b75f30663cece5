/*
 * Checks several composable lambdas and helpers by rendering them with Views.show() and finding
 * views by text or content description. ResultDispatcher is checked without a view: it hands the
 * owner a CallbackLambda instead of running its callback. The icon test also checks that IconCache
 * builds the close icon once and reuses it across renders.
 */
package app.selmenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.compose.ui.platform.ComposeView;
import app.iban.CallbackLambda;
import android.widget.EditText;
import app.form.FormSpec;
import app.helpers.IconCache;
import app.iban.PanelEffectLambda;
import institution.picker.ui.Views;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelmenixTest {
    @Test
    public void dispatcherHandsTheOwnerTheCallbackTaggedByItsId() {
        List<CallbackLambda> dispatched = new ArrayList<>();
        int[] calls = {0};
        // The owner only collects what is dispatched, so the callbacks run later, when the test
        // invokes them.
        Owner owner = dispatched::add;
        new ResultDispatcher(owner, () -> { calls[0]++; return Unit.INSTANCE; }, 0).invoke();
        new ResultDispatcher(owner, () -> { calls[0]++; return Unit.INSTANCE; }, 3).invoke();
        // The last argument 0 yields kind 9 and 3 yields kind 10, each stored in dispatch order.
        assertEquals(9, dispatched.get(0).getKind());
        assertEquals(10, dispatched.get(1).getKind());
        // Dispatching ran neither callback; invoking the stored lambdas runs each once.
        assertEquals(0, calls[0]);
        dispatched.forEach(CallbackLambda::invoke);
        assertEquals(2, calls[0]);
    }

    @Test
    public void toggleRestartShowsTheToggleWithItsAction() {
        int[] clicks = {0};
        ComposeView view = Views.show((composer, changed) ->
                new UiState(true, 0f, true, () -> { clicks[0]++; return Unit.INSTANCE; }, 0, 0).invoke(composer, 0));
        Views.withText(view, "On").performClick();
        assertEquals(1, clicks[0]);
    }

    @Test
    public void panelEffectShowsTheAffirmSection() {
        ComposeView view = Views.show((composer, changed) -> new PanelEffectLambda().invoke(composer, 0));
        assertNotNull(Views.withText(view, "Affirm"));
    }

    @Test
    public void slotsShowTheirIconsOrDisabledToggles() {
        List<ComposableSlotLambda> slots = List.of(ComposableSlotLambda.Companion.getEmptySlot(),
                ComposableSlotLambda.Companion.getBackIconSlot(), ComposableSlotLambda.Companion.getCloseIconSlot(),
                ComposableSlotLambda.Companion.getDrawableIconSlot(), ComposableSlotLambda.Companion.getToggleOnSlot());
        ComposeView view = Views.show((composer, changed) -> slots.forEach(slot -> slot.invoke(composer, 0)));
        assertEquals(1, Views.described(view, "Back icon").size());
        assertEquals(1, Views.described(view, "Close icon").size());
        // The toggle slot shows "On" without a click listener, so it cannot be toggled.
        assertFalse(Views.withText(view, "On").hasOnClickListeners());
        // The close vector is built once (an X of twelve segments, then closed) and reused.
        Object close = IconCache.INSTANCE.getCloseIcon();
        assertEquals(13, IconCache.INSTANCE.getCloseIcon().getPaths().get(0).size());
        Views.show((composer, changed) -> slots.get(2).invoke(composer, 0));
        assertSame(close, IconCache.INSTANCE.getCloseIcon());
    }

    @Test
    public void formRestartShowsTheFieldsAndReportsEdits() {
        List<Object> reported = new ArrayList<>();
        ComposeView view = Views.show((composer, changed) -> new SelmeNixContentLambda(
                new FormSpec(List.of("name", "iban")), values -> reported.add(values), new c1.E_2(0L, 0L, null),
                A0.j_2.b, Map.of("name", "Jo"), 0, 0, 0, 0).invoke(composer, 0));
        // The initial value "Jo" from the map is shown in its field.
        assertNotNull(Views.withText(view, "Jo"));
        ((EditText) Views.described(view, "iban").get(0)).setText("DE89");
        // Every edit reports the whole value map, so the last report holds both the untouched name
        // and the new IBAN.
        assertEquals(Map.of("name", "Jo", "iban", "DE89"), reported.get(reported.size() - 1));
    }
}
