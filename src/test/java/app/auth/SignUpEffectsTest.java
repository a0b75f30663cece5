/*
 * Runs the effects to completion and checks what they do to a focus owner, a keyboard flag and a
 * callback. Cell implements Z_2 over one field, so a test can change the state after an effect is
 * built. submit wraps a UiState in a new Cell and runs PhoneNameSubmitter with a callback that
 * sets keyboardHidden.
 */
package app.auth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import D0.k_2;
import D0.q_2;
import app.session.Session;
import app.signup.InputStep;
import app.store.StateStore;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import p0.Z_2;

/** ConditionalDismisser, EmailVerifier and PhoneNameSubmitter run as coroutines, as effects launch them. */
public class SignUpEffectsTest {
    private static final class Cell implements Z_2<Object> {
        Object value;

        Cell(Object value) {
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public void setValue(Object value) {
            this.value = value;
        }
    }

    private final k_2 focusOwner = new k_2();
    private final q_2 field = new q_2(focusOwner);
    /**
     * Starts false in every test, since JUnit makes a new instance per test method.
     */
    private boolean keyboardHidden;

    /**
     * runBlocking returns only after the body finishes, so the assertions see every effect already
     * applied.
     */
    private static void run(Function2<Object, Object, Object> body) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body);
    }

    private void submit(UiState state) throws InterruptedException {
        run(new PhoneNameSubmitter(focusOwner, () -> keyboardHidden = true, new Cell(state), null));
    }

    @Test
    public void requestsFocusOnlyWhenEnabled() throws InterruptedException {
        // When disabled, the dismisser must leave focused null; when enabled, it must give focus
        // to field.
        run(new ConditionalDismisser(false, field, null));
        assertNull(focusOwner.focused);
        run(new ConditionalDismisser(true, field, null));
        assertSame(field, focusOwner.focused);
    }

    @Test
    public void passesSessionAndCurrentStateToCallback() throws InterruptedException {
        Session session = new Session();
        Cell state = new Cell(new UiState(InputStep.InputtingEmail, null));
        Object[] seen = new Object[2];
        EmailVerifier verifier = new EmailVerifier(
                (s, u) -> {
                    seen[0] = s;
                    seen[1] = u;
                    return Unit.INSTANCE;
                },
                new StateStore(session), state, null);
        UiState latest = new UiState(InputStep.VerifyingEmail, "a@b.c");
        // Set after the verifier is built, so seeing latest proves the cell is read when the
        // verifier runs, not when it is made.
        state.setValue(latest);
        run(verifier);
        assertSame(session, seen[0]);
        assertSame(latest, seen[1]);
    }

    @Test
    public void enteredEmailClearsFocusAndHidesKeyboard() throws InterruptedException {
        field.a();
        // An e-mail entered on the email step must leave nothing focused and run the hide
        // callback.
        submit(new UiState(InputStep.InputtingEmail, "a@b.c"));
        assertNull(focusOwner.focused);
        assertTrue(keyboardHidden);
    }

    @Test
    public void focusStaysWithoutEmailOrPastTheEmailStep() throws InterruptedException {
        field.a();
        submit(new UiState(InputStep.InputtingEmail, null));
        // Neither a missing e-mail nor a later step may move focus or hide the keyboard, and both
        // runs share one field and flag.
        submit(new UiState(InputStep.VerifyingEmail, "a@b.c"));
        assertSame(field, focusOwner.focused);
        assertFalse(keyboardHidden);
    }
}
