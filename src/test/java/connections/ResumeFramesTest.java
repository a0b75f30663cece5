/*
 * Tests suspending owners: each owner method calls a step that suspends on a CompletableDeferred
 * gate, and the test checks that the owner resumes through its own continuation frame with the
 * awaited value or exception. drive sets this up inside runBlocking. A launched child settles the
 * gate only after the call has suspended, because launch with DEFAULT start is queued on
 * runBlocking's single event loop. The frames list records the Continuation each step received, so
 * a test can tell which state-machine class the owner allocated.
 */
package connections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineStart;
import org.junit.Test;
import results.Results;

public class ResumeFramesTest {
    /** Runs {@code call} in a coroutine whose step suspends on a gate that a second coroutine then settles. */
    private static Object drive(Function2<Function2<Object, Continuation, Object>, Continuation, Object> call,
            Consumer<CompletableDeferred<Object>> settle, List<Continuation> frames) throws InterruptedException {
        // A fresh, incomplete gate for each run, so no value can leak from one owner to the next.
        CompletableDeferred<Object> gate = CompletableDeferredKt.CompletableDeferred(null);
        Function2<Object, Continuation, Object> step = (argument, frame) -> {
            // Guards the order: the step must run before the launched child settles the gate, so
            // await really suspends instead of returning an already completed value.
            assertFalse(gate.isCompleted());
            frames.add(frame);
            // On an incomplete gate, await returns the suspension marker, which the owner passes
            // back up to runBlocking; the later completion resumes frame.
            return gate.await(frame);
        };
        // The launched child runs only once the calling coroutine suspends, which happens inside
        // step.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> {
                settle.accept(gate);
                return null;
            });
            return call.invoke(step, continuation);
        });
    }

    @Test
    public void ownersResumeThroughTheirFramesWithTheAwaitedValue() throws InterruptedException {
        // Each entry adapts one owner's entry point to a (step, continuation) call, passing null,
        // or true for ResumeOwnerY, for the other parameters.
        List<Function2<Function2<Object, Continuation, Object>, Continuation, Object>> calls = List.of(
                (step, c) -> new ResumeOwnerQ(step).run(null, c),
                (step, c) -> new ResumeOwnerW(step).run(c),
                (step, c) -> new ResumeOwnerY(step).run(true, null, c),
                (step, c) -> new ResumeOwnerG(step).run(null, null, null, null, null, null, null, null, c),
                (step, c) -> new Loader(step).process(null, null, c),
                (step, c) -> new ResumeOwnerG0(step).finish(null, null, c));
        // The expected frame class for each entry, in the same order as calls.
        List<Class<?>> frameTypes = List.of(ResumeStateMachineP.class, ResumeStateMachineV2.class,
                ResumeStateMachineV.class, ResumeStateMachineF.class, ResumeStateMachineL.class, ResumeStateMachineF0.class);
        for (int i = 0; i < calls.size(); i++) {
            List<Continuation> frames = new ArrayList<>();
            Object value = drive(calls.get(i), gate -> gate.complete("accounts"), frames);
            // One step call, made with the owner's own frame: the resume re-entered at label 1, not from the start.
            assertEquals(List.of(frameTypes.get(i)), frames.stream().map(Object::getClass).toList());
            // For the sixth owner, ResumeOwnerG0.finish, the value comes back boxed through
            // Results.box; the other owners return the awaited string itself.
            assertEquals(i == 5 ? Results.box("accounts") : "accounts", value);
        }
    }

    @Test
    public void failedStepResumesAsAThrownException() {
        // A gate completed exceptionally makes await resume by throwing, and the exception leaves
        // the owner and runBlocking unchanged, message included.
        IllegalStateException thrown = assertThrows(IllegalStateException.class, () -> drive(
                (step, c) -> new ResumeOwnerS(step).run(null, c),
                gate -> gate.completeExceptionally(new IllegalStateException("declined")), new ArrayList<>()));
        assertEquals("declined", thrown.getMessage());
    }
}
