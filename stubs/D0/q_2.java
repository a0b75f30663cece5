// Stands in for Compose's FocusRequester (androidx.compose.ui.focus.FocusRequester) of one focus target.
package D0;

public class q_2 {
    /** The focus owner of the composition the requester's target belongs to. */
    public final k_2 owner;

    public q_2(k_2 owner) {
        this.owner = owner;
        if (owner != null) owner.targets.add(this);
    }

    /** requestFocus(): the target becomes the owner's focused one. */
    public void a() {
        // Unlike Compose, this never throws for a requester attached to no modifier.
        owner.focused = this;
    }

    /** FocusRequester(): a requester whose target has a focus owner of its own. */
    public q_2() {
        this(new k_2());
    }

    /** requestFocus(), under its real name. */
    public void requestFocus() { a(); }
}
