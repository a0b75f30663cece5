/*
 * A Function0 that calls fail() on the owning Lifecycle whenever it is invoked. kind selects a
 * switch branch, but every branch does the same thing.
 */
package app.task2;

import kotlin.jvm.functions.Function0;

public final class TaskInvoker implements Function0 {
    public final int kind;
    public final Lifecycle owner;

    public TaskInvoker(Lifecycle lifecycle, int kind) {
        this.kind = kind;
        this.owner = lifecycle;
    }

    // Every branch ends in fail(), which never returns.
    @Override
    public final Object invoke() {
        // If fail() did return, throw null would raise a NullPointerException, so invoke never
        // completes normally.
        switch (this.kind) {
            case 0:
                this.owner.fail();
                throw null;
            case 1:
                this.owner.fail();
                throw null;
            case 2:
                this.owner.fail();
                throw null;
            case 3:
                this.owner.fail();
                throw null;
            default:
                this.owner.fail();
                throw null;
        }
    }
}
