/*
 * Checks that three error-handler lambdas, each built with the arguments 2 and null, return a
 * failed Kotlin Result holding the error they are given instead of throwing it.
 */
package connections;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import org.junit.Test;

public class ErrorHandlerTest {
    @Test
    public void handlersTurnTheErrorIntoAFailedResult() {
        IllegalStateException error = new IllegalStateException("offline");
        for (Function2<Object, Object, Object> handler : java.util.List.<Function2<Object, Object, Object>>of(
                new ErrorHandlerContinuation(2, null), new ErrorHandlerSuspend(2, null), new ErrorHandlerSuspendW(2, null))) {
            Object result = handler.invoke(error, null);
            // throwOnFailure rethrows the exception stored in a failed Result, so assertSame
            // proves that each handler kept the original error object and did not wrap or replace
            // it.
            assertSame(error, assertThrows(IllegalStateException.class, () -> ResultKt.throwOnFailure(result)));
        }
    }
}
