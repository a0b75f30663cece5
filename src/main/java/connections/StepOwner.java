package connections;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Base of the suspend-method owners in this package: each awaits one suspending step and completes
 * with its value. Their methods follow the compiler's pattern with their own ResumeStateMachine*
 * frame: label 0 calls the step with the frame as continuation, label 1 is the frame re-entering
 * with the step's result.
 */
abstract class StepOwner {
    private final Function1<Continuation, Object> step;

    StepOwner(Function1<Continuation, Object> step) {
        this.step = step;
    }

    /** Runs the frame's state {@code label}; the caller has already moved the frame on to label 1. */
    final Object resume(int label, Object result, Continuation frame) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // COROUTINE_SUSPENDED if the step suspended: the frame re-enters at label 1 later.
                return step.invoke(frame);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** {@link #resume} for methods returning a kotlin.Result: a failure comes back as a failed Result. */
    final Object resumeCatching(int label, Object result, Continuation frame) {
        try {
            return resume(label, result, frame);
        } catch (Throwable e) {
            return ResultKt.createFailure(e);
        }
    }
}
