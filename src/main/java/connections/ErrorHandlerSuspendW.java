/*
 * Suspend lambda that answers any throwable it receives with a failed Result value holding that
 * throwable. invoke creates a new instance through create, which records the throwable in error,
 * and then immediately runs invokeSuspend with Unit.
 */
package connections;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorHandlerSuspendW extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;

    public ErrorHandlerSuspendW(int size, Continuation continuation2) {
        super(size, continuation2);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ErrorHandlerSuspendW result = new ErrorHandlerSuspendW(2, continuation);
        result.error = value;
        return result;
    }

    @Override
    public final Object invoke(Object throwable, Object continuation) {
        // Each call builds its own instance, so concurrent invocations never overwrite one
        // another's error field.
        return ((ErrorHandlerSuspendW) create((Throwable) throwable, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only a non-failure resume value gets this far, since throwOnFailure rethrows a failure
        // first.
        return ResultKt.createFailure((Throwable) this.error);
    }
}
