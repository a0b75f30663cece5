/*
 * Runs an email lookup as a resumable suspending call, keeping the repository and email in a
 * StateTransition frame across suspensions.
 */
package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import results.StepOwner;

/** Looks emails up through its suspending find step. */
public final class AuthRepository extends StepOwner {
    public AuthRepository(Function2<Object, Continuation, Object> find) {
        super(find);
    }

    /** suspend lookup(email): what the find step returns for the email. Frame: StateTransition. */
    public static Object lookup(AuthRepository repository, String email, Continuation continuation) {
        StateTransition frame;
        // A StateTransition with its sign bit set counts as a re-entry: the bit is cleared and the
        // frame reused. For example, 1 | MIN_VALUE becomes label 1.
        if (continuation instanceof StateTransition && (((StateTransition) continuation).flags & Integer.MIN_VALUE) != 0) {
            frame = (StateTransition) continuation;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new StateTransition(repository, (ContinuationImpl) continuation);
        }
        int label = frame.flags;
        // Only the first entry, at label 0, saves the repository and email; later entries reuse
        // the saved values.
        if (label == 0) {
            frame.store = repository;
            frame.key = email;
        }
        frame.flags = 1;
        return frame.store.resume(label, frame.result, frame.key, frame);
    }
}
