// Stands in for Compose's FocusOwner, the FocusManager implementation: it knows which requester has focus.
package D0;

public class k_2 implements h_2 {
    /** The requester that has focus, or null when nothing is focused. */
    public q_2 focused;

    /** clearFocus(force, refreshFocusEvents): nothing keeps focus. */
    public void b(boolean force, boolean refreshFocusEvents) {
        focused = null;
    }
}
