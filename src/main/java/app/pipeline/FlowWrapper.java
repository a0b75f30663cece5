/*
 * Forwards each value to the downstream collector and completes with Unit, using a frame class
 * picked by kind. A first call wraps the caller's continuation in a new frame and hands it to
 * downstream.emit through forward. If that suspends, COROUTINE_SUSPENDED goes back up the call
 * chain. A repeat call with a frame whose sign bit is set goes through resumed instead, which only
 * reports the stored outcome.
 */
package app.pipeline;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Passes each value on to the downstream collector. Each kind (0 to 6) suspends through its own
 * frame, ResumeH, K, M, N, P, Q or R; a frame handed back with the sign bit set in flags has resumed
 * after the downstream emit suspended, so only its result is left to check.
 */
public final class FlowWrapper implements FlowCollector {
    public final FlowCollector downstream;
    /**
     * Any value outside 0 to 5 falls to the default case and uses ResumeR.
     */
    public final int kind;

    public FlowWrapper(FlowCollector downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                if (continuation instanceof ResumeH frame && frame.flags < 0) {
                    // Subtracting Integer.MIN_VALUE clears the sign bit, so flags of
                    // Integer.MIN_VALUE + 1 become 1. A later check on the same frame then does
                    // not take it as resumed again.
                    frame.flags -= Integer.MIN_VALUE;
                    return resumed(frame.result);
                }
                // The new frame keeps this wrapper and the caller's continuation, so resuming it
                // leads back into emit.
                return forward(value, new ResumeH(this, continuation));
            case 1:
                if (continuation instanceof ResumeK frame && frame.flags < 0) {
                    frame.flags -= Integer.MIN_VALUE;
                    return resumed(frame.result);
                }
                return forward(value, new ResumeK(this, continuation));
            case 2:
                if (continuation instanceof ResumeM frame && frame.flags < 0) {
                    frame.flags -= Integer.MIN_VALUE;
                    return resumed(frame.result);
                }
                return forward(value, new ResumeM(this, continuation));
            case 3:
                if (continuation instanceof ResumeN frame && frame.flags < 0) {
                    frame.flags -= Integer.MIN_VALUE;
                    return resumed(frame.result);
                }
                return forward(value, new ResumeN(this, continuation));
            case 4:
                if (continuation instanceof ResumeP frame && frame.flags < 0) {
                    frame.flags -= Integer.MIN_VALUE;
                    return resumed(frame.result);
                }
                return forward(value, new ResumeP(this, continuation));
            case 5:
                if (continuation instanceof ResumeQ frame && frame.flags < 0) {
                    frame.flags -= Integer.MIN_VALUE;
                    return resumed(frame.result);
                }
                return forward(value, new ResumeQ(this, continuation));
            default:
                if (continuation instanceof ResumeR frame && frame.flags < 0) {
                    frame.flags -= Integer.MIN_VALUE;
                    return resumed(frame.result);
                }
                return forward(value, new ResumeR(this, continuation));
        }
    }

    private Object forward(Object value, Continuation frame) {
        Object result = this.downstream.emit(value, frame);
        // A downstream result that did not suspend is dropped and Unit is returned; only the
        // suspension marker passes through unchanged.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    private static Object resumed(Object result) {
        // A failed resumption's stored exception is rethrown here; a successful value is
        // discarded.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
