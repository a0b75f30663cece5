/*
 * Passes the current session and the current UiState to a two-argument callback. invoke creates a
 * fresh instance for the given continuation and runs the body straight away. The body reads the
 * session from store and the state from stateRef at run time, so each run sees whatever they hold
 * at that moment rather than values captured at construction.
 */
package app.auth;

import app.session.Session;
import app.store.StateStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EmailVerifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 callback;
    public final StateStore store;
    public final p0.Z_2 stateRef;

    public EmailVerifier(
            Function2 function2,
            StateStore stateStore,
            p0.Z_2 valueRef,
            Continuation continuation) {
        this.callback = function2;
        this.store = stateStore;
        this.stateRef = valueRef;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The three captured fields carry over unchanged; only the continuation is new.
        StateStore stateStore = this.store;
        p0.Z_2 valueRef = this.stateRef;
        EmailVerifier emailVerifier =
                new EmailVerifier(this.callback, stateStore, valueRef, continuation);
        return emailVerifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmailVerifier emailVerifier =
                (EmailVerifier) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        emailVerifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StateStore stateStore = this.store;
        // The session is read before the state, and both are read before callback runs, so the
        // callback sees one pairing of them.
        Session session = stateStore.getSession();
        UiState value = (UiState) this.stateRef.getValue();
        // Whatever callback returns is ignored; this body always finishes with Unit.
        this.callback.invoke(session, value);
        return Unit.INSTANCE;
    }
}
