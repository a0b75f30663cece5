package app.auth;

import app.session.Session;
import app.store.StateStore;

/**
 * Coroutine body that passes the current session and UI state to the callback once, without
 * suspending.
 */
public final class EmailVerifier extends Ga.i implements Na.e_2 {
    public final Na.e_2 callback;
    public final StateStore store;
    public final p0.Z_2 stateRef;

    public EmailVerifier(
            Na.e_2 function2,
            StateStore stateStore,
            p0.Z_2 valueRef,
            Ea.d_2 continuation) {
        this.callback = function2;
        this.store = stateStore;
        this.stateRef = valueRef;
        super(2, continuation);
    }

    @Override
    public final Ea.d_2 create(Object obj, Ea.d_2 continuation) {
        StateStore stateStore = this.store;
        p0.Z_2 valueRef = this.stateRef;
        // The receiver argument is ignored; each run gets a fresh instance.
        EmailVerifier emailVerifier =
                new EmailVerifier(this.callback, stateStore, valueRef, continuation);
        return emailVerifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmailVerifier emailVerifier =
                (EmailVerifier) create((Ya.C_2) obj, (Ea.d_2) obj2);
        Aa.y_2 unit = Aa.y_2.a;
        // Runs the body in place and returns unit whatever it yields.
        emailVerifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Fa.a_2 suspendMarker = Fa.a_2.COROUTINE_SUSPENDED;
        Pa.a_2.Y0(obj);
        StateStore stateStore = this.store;
        Session session = stateStore.getSession();
        // Read at run time, so the callback sees the latest UiState, not one captured at creation.
        UiState value = (UiState) this.stateRef.getValue();
        this.callback.invoke(session, value);
        return Aa.y_2.a;
    }
}
