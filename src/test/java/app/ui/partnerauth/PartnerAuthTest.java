/*
 * Renders partner-auth composables in a Robolectric-hosted ComposeView through Views.show and
 * checks the result by looking views up by text, tag or description. Each test builds its own
 * inputs (account lists, an institution, sheet or async states, callbacks) and invokes one content
 * object with the composer Views.show passes in. It then asserts what became visible or which
 * callback ran. Callbacks record into local arrays or lists, so the effect of a click can be
 * checked after performClick. Tests share no state; each builds a new view.
 */
package app.ui.partnerauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import A0.j_2;
import android.view.View;
import androidx.compose.ui.node.LayoutNodeKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.TestTagKt;
import institution.picker.ui.Views;
import c8.Institution;
import com.airbnb.mvrx.Fail;
import com.airbnb.mvrx.Loading;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState;
import com.stripe.android.financialconnections.features.partnerauth.SharedPartnerAuthState;
import com.stripe.android.financialconnections.model.SelectableAccount;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function4;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PartnerAuthTest {
    @Test
    public void itemRowRestartShowsTheAccountRow() {
        // Both rows are composed in one pass. The second row has a null second argument, so the
        // assertions expect only its title, while the first row must show both "Checking" and
        // "1234".
        ComposeView view = Views.show((composer, changed) -> {
            new ContentInvoker("Checking", "1234", null, 0x36, 0, 0).invoke(composer, 0);
            new ContentInvoker("Savings", null, null, 0x36, 2, 0).invoke(composer, 0);
        });
        assertNotNull(Views.withText(view, "Checking"));
        assertNotNull(Views.withText(view, "1234"));
        assertNotNull(Views.withText(view, "Savings"));
    }

    @Test
    public void lazyItemRestartsComposeTheItemAtTheirIndex() {
        // The item lambda emits one node whose text is "item " plus the index it is called with,
        // so the rendered text shows which index each restart passed on; index 3 gives "item 3".
        w0.a_2 item = new w0.a_2(0, (Function4<Object, Object, Object, Object, Object>) (scope, index, composer, changed) -> {
            LayoutNodeKt.emit((p0.v_2) composer, node -> { node.setText("item " + index); return Unit.INSTANCE; }, () -> Unit.INSTANCE);
            return Unit.INSTANCE;
        });
        // A fake provider that reports 8 items, the same key for every index and index 0 for every
        // key. Its content forwards to the item lambda, so only the index argument decides the
        // text.
        s4.g_2.Item provider = new s4.g_2.Item() {
            @Override public int a(Object key) { return 0; }
            @Override public int b() { return 8; }
            @Override public Object c(int index) { return "key"; }
            @Override public void content(int index, p0.v_2 composer) { item.F(null, index, composer, 0); }
        };
        ComposeView view = Views.show((composer, changed) -> {
            // The index is the third argument of both constructors, the flags the last.
            new ContentInvoker("key", 3, new c0.E_2() {}, item, 0).invoke(composer, 0);
            new ContentInvoker(provider, null, 4, "key", 0).invoke(composer, 0);
        });
        // "item 3" comes from the first constructor and "item 4" from the provider path, so each
        // path passes on its own index; looking the index up through a() would have given 0.
        assertNotNull(Views.withText(view, "item 3"));
        assertNotNull(Views.withText(view, "item 4"));
    }

    @Test
    public void imageContentShowsAnEmptyBoxOfTheImageModifier() {
        // The image content gets null as its first argument and only a modifier carrying the
        // "logo" test tag, so whatever is drawn must come from that modifier alone.
        ComposeView view = Views.show((composer, changed) ->
                new StripeImageContent(TestTagKt.testTag(j_2.b, "logo"), 2).invoke(null, composer, 0));
        View box = view.findViewWithTag("logo");
        assertNotNull(box);
        // The box is found by its tag, but no view shows "logo" as text, so the tag does not leak
        // into visible content.
        assertNull(Views.withText(view, "logo"));
    }

    @Test
    public void calloutListsUpToFourAccountsElseCountsThem() {
        Institution bank = new Institution("Bank", null);
        List<SelectableAccount> four = new ArrayList<>();
        // Builds acct_1 to acct_4, each named "Checking" with numbers 0001 to 0004, so the fourth
        // row reads "Checking 0004".
        for (int i = 1; i <= 4; i++) four.add(new SelectableAccount("acct_" + i, "Checking", "000" + i));
        // A one-element array lets the lambda count clicks, because Java lambdas can capture only
        // effectively final locals.
        int[] learnMore = {0};
        AccessibleDataCalloutModel model = new AccessibleDataCalloutModel("Shop");
        ComposeView view = Views.show((composer, changed) ->
                new PartnerAuthContent(four, bank, model, () -> { learnMore[0]++; return Unit.INSTANCE; }, 0).invoke(null, composer, 0));
        assertNotNull(Views.withText(view, "Checking 0004"));
        Views.withText(view, "Learn more").performClick();
        assertEquals(1, learnMore[0]);

        List<SelectableAccount> five = new ArrayList<>(four);
        five.add(new SelectableAccount("acct_5", null, "0005"));
        view = Views.show((composer, changed) ->
                new PartnerAuthContent(five, bank, model, () -> Unit.INSTANCE, 0).invoke(null, composer, 0));
        // With five accounts, one past the four-row limit the test name states, the callout shows
        // the institution name and a count instead of rows, so "Checking 0001" is gone.
        assertNotNull(Views.withText(view, "Bank"));
        assertNotNull(Views.withText(view, "5 accounts"));
        assertNull(Views.withText(view, "Checking 0001"));
    }

    @Test
    public void noSheetContentShowsNothing() {
        // The sheet state starts at "Expanded", and its confirm check accepts every change, so it
        // blocks no transition.
        j0.Z0_2 sheet = new j0.Z0_2("Expanded", value -> true);
        ComposeView view = Views.show((composer, changed) -> new PartnerAuthContent(new SharedPartnerAuthState(null),
                link -> Unit.INSTANCE, 0, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), sheet).invoke(null, composer, 0));
        // SharedPartnerAuthState(null) carries no payload, so nothing with the "OK" text appears.
        assertNull(Views.withText(view, "OK"));
    }

    @Test
    public void saveToLinkVerificationShowsLoadingOrTheError() {
        List<Object> calls = new ArrayList<>();
        // Renders the verification content for a given async payload. The Function1 argument
        // records every error it receives in calls, which is what the Close click is checked
        // against.
        java.util.function.Function<com.airbnb.mvrx.Async<?>, ComposeView> show = payload -> Views.show((composer, changed) ->
                new PartnerAuthContent(new NetworkingSaveToLinkVerificationState(com.airbnb.mvrx.Uninitialized.INSTANCE, payload), new W.D0_2(),
                        (kotlin.jvm.functions.Function0<Unit>) () -> Unit.INSTANCE, 0,
                        (kotlin.jvm.functions.Function1<Object, Unit>) error -> { calls.add(error); return Unit.INSTANCE; }, 2)
                        .invoke(null, composer, 0));
        // A Loading payload must produce exactly one node described as "Loading", neither zero nor
        // duplicates.
        assertEquals(1, Views.described(show.apply(new Loading<>(null)), "Loading").size());
        RuntimeException error = new RuntimeException("Expired");
        ComposeView failed = show.apply(new Fail<>(error, null));
        assertNotNull(Views.withText(failed, "Expired"));
        Views.withText(failed, "Close").performClick();
        // Clicking Close passes the same Throwable instance from the Fail payload to the callback,
        // and only once.
        assertEquals(List.of(error), calls);
    }
}
