/*
 * Drives LambdaAction, which pairs a captured object with an integer kind and runs a different
 * body on invoke for each kind, and checks what each kind does with its argument. Almost every
 * call builds a fresh instance, so no state carries between invocations except what the captured
 * objects hold. Results come back through a shared calls list, through returned states and
 * adapters, or through Robolectric shadows of the activities the action finishes or toasts on.
 */
package app.iban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import accountselection.SessionModel;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import app.accountpicker.AccountPickerHolder;
import app.address.NavigationCallback;
import app.hostconfig.HostSettings;
import app.hosting.HostAdapter;
import app.hosting.HostHolder;
import app.paymentmethod.PaymentMethodHolder;
import app.session.ModelAdapter;
import app.shim.ResultFailure;
import app.shim.ResultPayload;
import app.shim.ShimCounter;
import app.shim.ShimHost;
import app.shim.ShimState;
import app.stepup.StepUpController;
import com.airbnb.mvrx.MavericksBlockExecutions;
import com.airbnb.mvrx.Success;
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState;
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationState;
import com.stripe.android.financialconnections.features.manualentry.ManualEntryState;
import com.stripe.android.financialconnections.model.SelectableAccount;
import com.stripe.android.view.AddPaymentMethodActivity;
import com.stripe.android.view.PaymentAuthWebViewActivity;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LambdaActionTest {
    /**
     * Every callback in the first test appends here, so the order of entries mirrors the order of
     * the invoke calls that reached a callback.
     */
    private final List<Object> calls = new ArrayList<>();

    @Test
    public void forwardsEventsToTheirCallbacks() {
        Function1<Intent, Unit> onResult = data -> {
            calls.add(data);
            return Unit.INSTANCE;
        };
        Intent data = new Intent("done");
        new LambdaAction(onResult, 0).invoke(new ActivityResult(Activity.RESULT_OK, data));
        // The cancelled result with null data adds nothing, which is why data appears only once in
        // the expected list.
        new LambdaAction(onResult, 0).invoke(new ActivityResult(Activity.RESULT_CANCELED, null));
        new LambdaAction(new D0.q_2(null) {
            @Override
            public void a() {
                calls.add("focus");
            }
        }, 8).invoke(null);
        // The argument "ignored" never reaches calls; kind 10 hands the callback a fixed string of
        // its own, the third entry in the expected list.
        new LambdaAction((V0.H0_2) calls::add, 10).invoke("ignored");
        SessionModel onFocused = () -> calls.add("focused");
        new LambdaAction(onFocused, 14).invoke((D0.u_2) () -> false);
        // Only one of these two invocations reaches onFocused, as a single "focused" entry is
        // expected.
        new LambdaAction(onFocused, 14).invoke((D0.u_2) () -> true);
        new LambdaAction((NavigationCallback) () -> calls.add("navigate"), 24).invoke(3);
        InputStream stream = new InputStream() {
            @Override
            public int read() {
                return -1;
            }

            @Override
            public void close() throws IOException {
                calls.add("closed");
                throw new IOException("already closed");
            }
        };
        // The stream's close throws, yet invoke returns normally and "closed" is still recorded,
        // so the IOException does not escape this action.
        new LambdaAction(new BitmapFactory.Options(), stream).invoke(null);
        assertEquals(List.of(data, "focus", "https://support.link.co/contact/email?skipVerification=true", "focused", "navigate", "closed"), calls);

        // Some activity must handle the intent.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com"));
        // No activity is registered in this test application to resolve the view intent, so kind 2
        // returns false rather than starting anything.
        assertEquals(false, new LambdaAction(RuntimeEnvironment.getApplication(), 2).invoke(view));
    }

    @Test
    public void prefersTheCapturedHostOverTheCaller() {
        ShimHost preferred = new ShimHost() {};
        ShimHost caller = new ShimHost() {};
        // Kind 11 wraps the holder's host when it has one and falls back to the invoking host only
        // when the holder carries null.
        assertSame(preferred, ((HostAdapter) new LambdaAction(new HostHolder(preferred), 11).invoke(caller)).getHost());
        assertSame(caller, ((HostAdapter) new LambdaAction(new HostHolder(null), 11).invoke(caller)).getHost());
        javax.inject.Provider<HostSettings> settings = () -> new HostSettings(null);
        // Kind 16 returns a ModelAdapter bound to the host passed to invoke.
        assertSame(caller, ((ModelAdapter) new LambdaAction(settings, 16).invoke(caller)).getHost());
    }

    @Test
    public void updatesStatesAndHolders() {
        AccountPickerState picker = new AccountPickerState("payload", false, true, Set.of("old"));
        AccountPickerHolder accounts = () -> List.of(new SelectableAccount("acct_1"), new SelectableAccount("acct_2"));
        // With two accounts offered, only the first id, acct_1, ends up selected and the earlier
        // "old" selection is replaced; the other constructor values are kept.
        assertEquals(new AccountPickerState("payload", false, true, Set.of("acct_1")), new LambdaAction(accounts, 6).invoke(picker));
        // An empty account list clears the selection to an empty set instead of keeping "old".
        assertEquals(Set.of(), ((AccountPickerState) new LambdaAction((AccountPickerHolder) () -> List.of(), 6).invoke(picker)).getSelectedIds());

        StepUpController controller = new StepUpController();
        // Kind 20 stores the captured controller in the state's payload, wrapped in Success.
        assertEquals(new Success<>(controller),
                ((LinkStepUpVerificationState) new LambdaAction(controller, 20).invoke(new LinkStepUpVerificationState())).getPayload());
        ManualEntryState manual = new ManualEntryState("p", "110000000", "000123456789", "000123456788", null, null, null, null);
        assertEquals(new ManualEntryState("p", "110000000", "000123456789", "000123456788", null, null, 2131821157, null),
                new LambdaAction(2131821157, 21).invoke(manual));
        R2.N_2<AccountPickerState> viewModel = new R2.N_2<>(picker, kotlinx.coroutines.GlobalScope.INSTANCE) {};
        viewModel.a = "config";
        // With viewModel.a set first, kind 18 answers No.
        assertEquals(MavericksBlockExecutions.No, new LambdaAction(viewModel, 18).invoke(new R2.C_2()));

        ShimState state = new ShimState();
        new LambdaAction(state, 26).invoke(4);
        // Kinds 26 and 27 push the invoked value into the captured holder, here 4 and then 7.
        assertEquals(4, (int) ShimState.holderOf(state).getValue());
        ShimCounter counter = new ShimCounter();
        new LambdaAction(counter, 27).invoke(7);
        assertEquals(7, counter.getValue());
    }

    @Test
    public void addPaymentMethodFinishesWithTheResultOrShowsTheError() {
        AddPaymentMethodActivity failed = Robolectric.buildActivity(AddPaymentMethodActivity.class).create().get();
        // x(true) is called before the failure arrives; the failure then leaves getInProgress
        // false, shows the exception message as a toast and keeps the activity open.
        failed.x(true);
        new LambdaAction(failed, 25).invoke(results.Results.box(ResultKt.createFailure(new IllegalStateException("card declined"))));
        assertFalse(failed.getInProgress());
        assertEquals("card declined", ShadowToast.getTextOfLatestToast());
        assertFalse(failed.isFinishing());

        PaymentMethodHolder paymentMethod = new PaymentMethodHolder();
        AddPaymentMethodActivity created = Robolectric.buildActivity(AddPaymentMethodActivity.class).create().get();
        // A successful result finishes the activity with RESULT_OK and the payment method wrapped
        // in a ResultPayload under the extra_activity_result key.
        new LambdaAction(created, 25).invoke(results.Results.box(paymentMethod));
        assertTrue(created.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(created).getResultCode());
        Bundle extras = shadowOf(created).getResultIntent().getExtras();
        assertEquals(new ResultPayload(paymentMethod), extras.getSerializable("extra_activity_result"));

        // Attaching to the customer needs a customer session, which was never set up.
        AddPaymentMethodActivity attaching = Robolectric.buildActivity(AddPaymentMethodActivity.class).create().get();
        attaching.w0 = LazyKt.lazyOf(true);
        new LambdaAction(attaching, 25).invoke(results.Results.box(paymentMethod));
        ResultFailure failure = (ResultFailure) shadowOf(attaching).getResultIntent().getSerializableExtra("extra_activity_result");
        assertEquals("Attempted to get instance of CustomerSession without initialization.", failure.getError().getMessage());
        // Even this failure finishes with RESULT_OK; the error travels only inside the
        // ResultFailure extra.
        assertEquals(Activity.RESULT_OK, shadowOf(attaching).getResultCode());
    }

    @Test
    public void backStepsThroughTheWebViewHistoryThenLeaves() {
        PaymentAuthWebViewActivity activity = Robolectric.buildActivity(PaymentAuthWebViewActivity.class).create().get();
        OnBackPressedCallback back = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {}
        };
        shadowOf(activity.getViewBinding().webView).setCanGoBack(true);
        // While the web view can go back, kind 28 calls goBack once and leaves the activity
        // running.
        new LambdaAction(activity, 28).invoke(back);
        assertEquals(1, shadowOf(activity.getViewBinding().webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        shadowOf(activity.getViewBinding().webView).setCanGoBack(false);
        new LambdaAction(activity, 28).invoke(back);
        // When going back is impossible the goBack count stays at 1 and the activity finishes
        // instead.
        assertEquals(1, shadowOf(activity.getViewBinding().webView).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }
}
