/*
 * Serves several click handlers from one Function0 class, picked by an int kind, with a target and
 * a value fixed at construction. Kind 11 casts target to Callbacks and value to Institution and
 * reports the pick as coming from the featured grid. Any other kind throws IllegalStateException
 * when clicked, not when built.
 */
package handlers;

import institution.picker.ui.Callbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import model.Institution;

/** A click handler chosen by kind; kind 11 picks a featured institution. */
public final class ClickAction implements Function0<Unit> {
    private final int kind;
    private final Object target;
    private final Object value;

    public ClickAction(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 11:
                ((Callbacks) target).invoke((Institution) value, true);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown click kind " + kind);
        }
    }
}
