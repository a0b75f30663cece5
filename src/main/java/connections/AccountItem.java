/*
 * Holds one account id, final and set once by the constructor.
 */
package connections;

/** One account of a link session. */
public final class AccountItem {
    public final String id;

    public AccountItem(String id) {
        this.id = id;
    }
}
