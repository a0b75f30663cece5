/*
 * Links named nodes one after another; next is typed Object, so any value can follow.
 */
package chain;

/** One node of a singly linked chain: its name and the next node. */
public class Node {
    public Object name;
    public Object next;

    public Node(Object name, Object next) {
        this.name = name;
        this.next = next;
    }
}
