/*
 * Converts a throwable passed to it into a failed Result value. It is a suspend lambda of two
 * arguments: invoke calls create, which stores the throwable in error on a new instance, and then
 * runs invokeSuspend with Unit as the resume value.
 */
package connections;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorHandlerSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;

    public ErrorHandlerSuspend(int size, Continuation continuation2) {
        super(size, continuation2);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ErrorHandlerSuspend result = new ErrorHandlerSuspend(2, continuation);
        result.error = value;
        return result;
    }

    @Override
    public final Object invoke(Object throwable, Object continuation) {
        // The cast to Throwable makes any other argument type fail here, before any state is
        // built.
        return ((ErrorHandlerSuspend) create((Throwable) throwable, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The stored error comes back wrapped as a failure rather than being thrown.
        return ResultKt.createFailure((Throwable) this.error);
    }
}
