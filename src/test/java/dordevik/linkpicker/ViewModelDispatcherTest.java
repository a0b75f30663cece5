/*
 * ViewModelDispatcher takes an integer tag and a target, and invoke runs the action that the tag
 * selects on that target. Tags 0 and 1 act on the link account picker, 2 sends an event, 4 and 5
 * launch work in the signup and success view models, 6 to 8 pass null to a ModelScope, and the
 * other tested tags close the sheet. Launched work runs in an unconfined scope and has already
 * finished when invoke returns, so state can be asserted straight after.
 */
package dordevik.linkpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.airbnb.mvrx.Fail;
import com.airbnb.mvrx.Success;
import com.airbnb.mvrx.Uninitialized;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerState;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerViewModel;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupViewModel;
import com.stripe.android.financialconnections.features.success.SuccessViewModel;
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;

import connections.NavigatorHost;

import events.ActionEvent;
import events.EventHost;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import models.ModelScope;

import org.junit.Test;

public class ViewModelDispatcherTest {
    /** Runs launched work at once, on the calling thread. */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());

    private LinkAccountPickerViewModel picker(String selected) {
        // The payload holds A and B, there is a prior successful selection of A, the title is
        // null, and the selected id is chosen by the caller.
        return new LinkAccountPickerViewModel(new LinkAccountPickerState(
                null, new Success<>(new LinkAccountPickerPayload(List.of("A", "B"))), new Success<>("A"), selected),
                scope);
    }

    @Test
    public void connectExecutesWithThePickerReducer() {
        LinkAccountPickerViewModel model = picker("B");
        new ViewModelDispatcher(1, model).invoke();
        // Tag 1 runs the connect task, and its reducer stores the selected id B as a Success,
        // replacing the earlier A.
        assertEquals(new Success<>("B"), model.getState().getSelectNetworkedAccountAsync());

        LinkAccountPickerViewModel unselected = picker(null);
        new ViewModelDispatcher(1, unselected).invoke();
        // With no selection the task fails, and the reducer records a Fail whose error carries
        // this message.
        assertEquals("No account selected", ((Fail<?>) unselected.getState().getSelectNetworkedAccountAsync()).getError().getMessage());
    }

    @Test
    public void launchesEachViewModelsTaskInItsScope() {
        LinkAccountPickerViewModel model = picker("B");
        new ViewModelDispatcher(0, model).invoke();
        // Tag 0 clears the selected id and resets the selection result to Uninitialized.
        assertNull(model.getState().getSelectedAccountId());
        assertEquals(Uninitialized.INSTANCE, model.getState().getSelectNetworkedAccountAsync());

        NetworkingLinkSignupViewModel signup = new NetworkingLinkSignupViewModel(scope);
        SuccessViewModel success = new SuccessViewModel(scope);
        new ViewModelDispatcher(4, signup).invoke();
        new ViewModelDispatcher(5, success).invoke();
        // Each task sets a flag on its view model, and with the unconfined dispatcher both flags
        // are already set at this point.
        assertTrue(signup.getSaved() && success.getCompleted());
    }

    @Test
    public void sendsTheEventToTheListenerWhenOneIsSet() {
        List<Object> events = new ArrayList<>();
        new ViewModelDispatcher(2, (EventHost) () -> (Function1<ActionEvent, Unit>) event -> {
            events.add(event);
            return Unit.INSTANCE;
        }).invoke();
        // A host that returns no listener turns the event into a no-op, not a failure.
        new ViewModelDispatcher(2, (EventHost) () -> null).invoke();
        // Only the first dispatcher delivered anything, and what it sent was the ActionEvent
        // singleton.
        assertEquals(List.of(ActionEvent.INSTANCE), events);
    }

    @Test
    public void tagsSixToEightHandleNullAndOthersCloseTheSheet() {
        List<Object> handled = new ArrayList<>();
        // The method reference implements ModelScope by recording every argument it receives.
        ModelScope model = handled::add;
        for (int tag = 6; tag <= 8; tag++) new ViewModelDispatcher(tag, model).invoke();
        // Tags 6, 7 and 8 each called the model once with null.
        assertEquals(java.util.Arrays.asList(null, null, null), handled);

        List<String> closes = new ArrayList<>();
        FinancialConnectionsSheetNativeViewModel sheet =
                new FinancialConnectionsSheetNativeViewModel(new NavigatorHost(null, null, null), Pane.LINK_ACCOUNT_PICKER, result -> {
                    closes.add("closed");
                    return Unit.INSTANCE;
                });
        // Tag 9 and tag -1 both close the sheet, and each close runs the result callback, so the
        // callback fires twice.
        new ViewModelDispatcher(9, sheet).invoke();
        new ViewModelDispatcher(-1, sheet).invoke();
        assertTrue(sheet.getClosed());
        assertEquals(List.of("closed", "closed"), closes);
    }
}
