/*
 * Holds the one state machine the subclasses' suspend methods share: each method only finds or
 * makes its frame and passes its label here, with the step fixed at construction.
 */
package results;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Base of suspend-method owners that await one suspending step with their argument and complete
 * with its value. Their methods follow the compiler's pattern with their own frame: label 0 calls
 * the step with the frame as continuation, label 1 is the frame re-entering with the step's result.
 */
public abstract class StepOwner {
    /** The suspending step: {@code suspend (argument) -> value}. */
    private final Function2<Object, Continuation, Object> step;

    protected StepOwner(Function2<Object, Continuation, Object> step) {
        this.step = step;
    }

    /** Runs the frame's state {@code label}; the caller has already moved the frame on to label 1. */
    protected final Object resume(int label, Object result, Object argument, Continuation frame) {
        switch (label) {
            case 0:
                // A failure already held in result is rethrown before the step runs.
                ResultKt.throwOnFailure(result);
                // COROUTINE_SUSPENDED if the step suspended: the frame re-enters at label 1 later.
                return step.invoke(argument, frame);
            case 1:
                // Re-entry: a failed step result is rethrown here, otherwise its value is
                // returned; a frame resumed with 5, for example, makes the method return 5.
                ResultKt.throwOnFailure(result);
                return result;
            default:
                // Any label other than 0 and 1 lands here.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** {@link #resume} for methods returning a kotlin.Result: a failure comes back as a failed Result. */
    protected final Object resumeCatching(int label, Object result, Object argument, Continuation frame) {
        try {
            return resume(label, result, argument, frame);
        } catch (Throwable e) {
            // Any throwable, whether from the step or a rethrown failure, becomes a failed Result
            // instead of propagating.
            return ResultKt.createFailure(e);
        }
    }
}
