/*
 * A coroutine body that acts only while the signup step is InputtingEmail and an email is present.
 * In that case it calls b(true, true) on navigator, cast to D0.k_2, and then calls a() on pending
 * if pending is set. In every other case it does nothing. invoke makes a new instance for the
 * continuation and runs the body at once.
 */
package app.auth;

import app.signup.InputStep;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PhoneNameSubmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final D0.h_2 navigator;
    /**
     * May be null; the body checks for this before calling it.
     */
    public final V0.d0_2 pending;
    public final p0.Z_2 state;

    public PhoneNameSubmitter(
            D0.h_2 focusTarget,
            V0.d0_2 callback,
            p0.Z_2 valueRef,
            Continuation continuation) {
        this.navigator = focusTarget;
        this.pending = callback;
        this.state = valueRef;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // navigator, pending and state pass unchanged into the new instance.
        V0.d0_2 callback = this.pending;
        p0.Z_2 valueRef = this.state;
        PhoneNameSubmitter phoneNameSubmitter =
                new PhoneNameSubmitter(this.navigator, callback, valueRef, continuation);
        return phoneNameSubmitter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PhoneNameSubmitter phoneNameSubmitter =
                (PhoneNameSubmitter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        phoneNameSubmitter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        p0.Z_2 valueRef = this.state;
        // For example, with step VerifyingEmail or InputtingPhoneOrName the condition fails and
        // the body returns Unit without touching navigator or pending.
        InputStep inputStep = ((UiState) valueRef.getValue()).step;
        InputStep inputStep2 = InputStep.InputtingEmail;
        if (inputStep == inputStep2) {
            // getValue is called a second time here rather than reusing the earlier read, so the
            // email comes from the value held at this point.
            String email = ((UiState) valueRef.getValue()).email;
            // A null email skips both calls, even while the step is InputtingEmail.
            if (email != null) {
                ((D0.k_2) this.navigator).b(true, true);
                // pending runs only after the navigator call has returned.
                V0.d0_2 callback = this.pending;
                if (callback != null) {
                    callback.a();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
