/*
 * Suspend lambda of two arguments that turns a throwable into a failed Result value instead of
 * throwing it. invoke makes a fresh instance through create, which stores the first argument in
 * error, and then runs invokeSuspend with Unit.
 */
package connections;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorHandlerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;

    public ErrorHandlerContinuation(int size, Continuation continuation2) {
        super(size, continuation2);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ErrorHandlerContinuation result = new ErrorHandlerContinuation(2, continuation);
        result.error = value;
        return result;
    }

    @Override
    public final Object invoke(Object throwable, Object continuation) {
        // A new instance per call keeps each invocation's error separate; a first argument that is
        // not a Throwable fails the cast here.
        return ((ErrorHandlerContinuation) create((Throwable) throwable, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Reached only when the incoming result is not a failure; the stored error is wrapped and
        // returned, not thrown.
        return ResultKt.createFailure((Throwable) this.error);
    }
}
