// Stands in for Compose's FocusOwner, the FocusManager implementation: it knows which requester has focus.
package D0;

public class k_2 implements h_2 {
    /** The requester that has focus, or null when nothing is focused. */
    public q_2 focused;

    /** clearFocus(force, refreshFocusEvents): nothing keeps focus. */
    public void b(boolean force, boolean refreshFocusEvents) {
        focused = null;
    }

    /** The requesters of its focus targets, in focus order. */
    public final java.util.List<q_2> targets = new java.util.ArrayList<>();

    /** moveFocus(direction): 1 Next, 2 Previous; false when there is no target that way. */
    public boolean c(int direction) {
        // Other directions keep the index and return true without moving; Compose searches the
        // layout for them.
        int next = targets.indexOf(focused) + (direction == 1 ? 1 : direction == 2 ? -1 : 0);
        if (focused == null || next < 0 || next >= targets.size()) return false;
        focused = targets.get(next);
        return true;
    }

    /** clearFocus(force), under its real name. */
    public void clearFocus(boolean force) { b(force, true); }
}
