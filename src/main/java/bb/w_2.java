/*
 * Each collector kind builds or reuses its own continuation frame and reads the frame's label and
 * last result. It then hands them, with the value, to the inherited resume.
 */
package bb;

import app.auth.ResumeFirst;
import app.auth.ResumeSecond;
import app.auth.ResumeThird;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import results.StepOwner;

/**
 * Three collectors share this class; kind (0, 1, 2) tells which, and each suspends in its own frame
 * (ResumeFirst, ResumeSecond, ResumeThird). Each value is handed to the collector's suspending step.
 */
public final class w_2 extends StepOwner {
    public final int kind;

    public w_2(int kind, Function2<Object, Continuation, Object> step) {
        super(step);
        this.kind = kind;
    }

    /** suspend emit(value). */
    public Object d(Object value, Continuation continuation) {
        ContinuationImpl frame;
        int label;
        Object result;
        switch (kind) {
            case 0 -> {
                // A passed-in continuation is reused only if it is this kind's frame type and its
                // flags are negative, meaning the sign bit is set. Otherwise a new frame wraps the
                // caller's continuation.
                ResumeFirst f = continuation instanceof ResumeFirst r && r.flags < 0 ? r : new ResumeFirst(this, continuation);
                // Masking with Integer.MAX_VALUE clears the sign bit. For example, flags
                // 0x80000002 give label 2.
                label = f.flags & Integer.MAX_VALUE;
                result = f.result;
                f.flags = 1;
                frame = f;
            }
            case 1 -> {
                ResumeSecond f = continuation instanceof ResumeSecond r && r.flags < 0 ? r : new ResumeSecond(this, continuation);
                label = f.flags & Integer.MAX_VALUE;
                result = f.result;
                f.flags = 1;
                frame = f;
            }
            default -> {
                ResumeThird f = continuation instanceof ResumeThird r && r.flags < 0 ? r : new ResumeThird(this, continuation);
                label = f.flags & Integer.MAX_VALUE;
                result = f.result;
                f.flags = 1;
                frame = f;
            }
        }
        // All three branches meet here. The label, result, value and frame go to StepOwner's
        // resume, whose return value becomes d's result.
        return resume(label, result, value, frame);
    }
}
