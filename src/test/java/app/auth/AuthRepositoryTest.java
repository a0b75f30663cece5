/*
 * Calls AuthRepository.lookup directly with a continuation to check how it suspends and resumes.
 * The stub step records each frame it receives and awaits a deferred that a launched child
 * completes later.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineStart;
import org.junit.Test;

public class AuthRepositoryTest {
    @Test
    public void lookupSuspendsInItsFrameAndResumesWithTheFoundAccount() throws InterruptedException {
        // Left incomplete, so the first await must suspend.
        CompletableDeferred<Object> found = CompletableDeferredKt.CompletableDeferred(null);
        List<Continuation> frames = new ArrayList<>();
        AuthRepository repository = new AuthRepository((email, frame) -> {
            frames.add(frame);
            return found.await(frame);
        });
        Object[] firstReturn = new Object[1];

        Object account = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
            // With DEFAULT start inside runBlocking, this child runs only once the body has
            // suspended, that is, after lookup has returned.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (s, k) -> found.complete("account-1"));
            // Keeping the direct return value lets the test see the suspension marker instead of
            // the final account.
            return firstReturn[0] = AuthRepository.lookup(repository, "a@b.c", c);
        });

        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, firstReturn[0]);
        assertEquals("account-1", account);
        // The step ran once; the resumption re-entered lookup through the frame at label 1.
        assertEquals(1, frames.size());
        StateTransition frame = (StateTransition) frames.get(0);
        assertEquals("a@b.c", frame.key);
        assertEquals(1, frame.flags);
    }
}
