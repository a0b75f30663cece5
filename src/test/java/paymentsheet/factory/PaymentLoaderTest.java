/*
 * Checks that PaymentLoader.load suspends on the deferred step it is built with and later resumes
 * the caller's continuation with that step's value. The hand-written continuation stores whatever
 * resumeWith receives. So the test sees nothing before complete and the wrapped result after it.
 */
package paymentsheet.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

import org.junit.Test;

import results.Results;

public class PaymentLoaderTest {
    @Test
    public void loadSuspendsOnItsStepAndResumesThroughItsFrame() {
        CompletableDeferred<Object> step = CompletableDeferredKt.CompletableDeferred((Job) null);
        Object[] delivered = new Object[1];
        Continuation<Object> caller = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                delivered[0] = result;
            }
        };

        // The step is not yet complete, so load returns the suspension marker instead of a value.
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, new PaymentLoader(step).load(null, null, null, caller));
        assertNull(delivered[0]);
        step.complete("loaded");
        // The empty context has no dispatcher, so complete resumes load's frame at once, on this
        // thread. The value arrives in the form Results.box gives it.
        assertEquals(Results.box("loaded"), delivered[0]);
    }
}
