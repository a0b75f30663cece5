/*
 * Renders LinkAccountPickerScreen into a ComposeView under Robolectric for each state of the
 * payload Async. It reads the screen back through describe and find, which list nodes as "Kind:
 * text" lines. Every callback handed to the screen appends to calls, so a test can check which
 * action each click fired and in what order.
 */
package dordevik.linkpicker;

import static app.main.ShowScreen.describe;
import static app.main.ShowScreen.find;
import static org.junit.Assert.assertEquals;

import accountselection.PickerAction;

import androidx.compose.ui.platform.ComposeView;

import com.airbnb.mvrx.Async;
import com.airbnb.mvrx.Fail;
import com.airbnb.mvrx.Loading;
import com.airbnb.mvrx.Success;
import com.airbnb.mvrx.Uninitialized;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerState;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;

import connections.NavigatorHost;

import events.ActionEvent;
import events.EventHost;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LinkAccountPickerScreenTest {
    /**
     * JUnit builds a new test instance for each test, so this list always starts empty.
     */
    private final List<String> calls = new ArrayList<>();

    /** A dispatcher whose action (tag 2: an event to the listener) records [name]. */
    private ViewModelDispatcher recording(String name) {
        return new ViewModelDispatcher(2, (EventHost) () -> (Function1<ActionEvent, Unit>) event -> {
            calls.add(name);
            return Unit.INSTANCE;
        });
    }

    private ComposeView show(LinkAccountPickerState state) {
        ComposeView view = new ComposeView(RuntimeEnvironment.getApplication());
        // Argument order matters: the state, the opener, the error callback, account selection,
        // the connect dispatcher, the clear dispatcher, then PickerAction and 0; these tests
        // observe only the middle four.
        view.setContent(new LinkAccountPickerScreen(
                state, new OpenLinkAccountPicker(new FinancialConnectionsSheetNativeViewModel(
                        new NavigatorHost(null, null, null), null, result -> Unit.INSTANCE)),
                () -> calls.add("error"), account -> calls.add("select " + account),
                recording("connect"), recording("clear"), new PickerAction(), 0));
        return view;
    }

    private static LinkAccountPickerState state(Async<LinkAccountPickerPayload> payload) {
        // The title "Pick an account", no selection request yet, and B as the selected id, so B's
        // row shows as checked.
        return new LinkAccountPickerState("Pick an account", payload, Uninitialized.INSTANCE, "B");
    }

    @Test
    public void showsLoadingUntilThePayloadArrives() {
        // Both Uninitialized and Loading show only the loading text, with no title, rows or
        // buttons.
        assertEquals(List.of("Text: Loading accounts…"), describe(show(state(Uninitialized.INSTANCE))));
        assertEquals(List.of("Text: Loading accounts…"), describe(show(state(new Loading<>()))));
    }

    @Test
    public void showsTheAccountsWithTheSelectionAndWiresRowsAndButtons() {
        ComposeView view = show(state(new Success<>(new LinkAccountPickerPayload(List.of("A", "B")))));
        // Rows follow payload order, and the row matching the selected id is marked [x].
        assertEquals(
                List.of("Text: Pick an account", "Option: [ ] A", "Option: [x] B",
                        "Button: Connect account", "Button: Clear selection"),
                describe(view));
        // Clicking a row passes its id to the select callback, while the two buttons go through
        // their dispatchers.
        find(view, "Option: [ ] A").performClick();
        find(view, "Button: Connect account").performClick();
        find(view, "Button: Clear selection").performClick();
        assertEquals(List.of("select A", "connect", "clear"), calls);
    }

    @Test
    public void showsTheErrorWithAButtonCallingTheErrorCallback() {
        ComposeView view = show(state(new Fail<>(new IllegalStateException("Network down"), null)));
        // A Fail shows its exception message and a Close button in place of the list.
        assertEquals(List.of("Text: Network down", "Button: Close"), describe(view));
        find(view, "Button: Close").performClick();
        // Close calls the error callback and nothing else.
        assertEquals(List.of("error"), calls);
    }
}
