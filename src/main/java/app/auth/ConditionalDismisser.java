/*
 * A coroutine body that calls a() on checker only when enabled is true and otherwise does nothing.
 * invoke builds a fresh copy bound to the given continuation and runs its body at once, so the
 * body completes within that call.
 */
package app.auth;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConditionalDismisser extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final D0.q_2 checker;

    public ConditionalDismisser(boolean enabled, D0.q_2 checker, Continuation continuation) {
        this.enabled = enabled;
        this.checker = checker;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Both fields are copied into the new instance, so each run gets its own continuation but
        // the same flag and checker.
        return new ConditionalDismisser(this.enabled, this.checker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConditionalDismisser conditionalDismisser =
                (ConditionalDismisser) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's own return value is dropped; invoke hands back Unit either way.
        conditionalDismisser.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, this rethrows it before checker can be
        // reached.
        ResultKt.throwOnFailure(obj);
        if (this.enabled) {
            this.checker.a();
        }
        return Unit.INSTANCE;
    }
}
