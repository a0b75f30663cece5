/*
 * ItemState base whose constructor passes null items, false for both flags and a null listener.
 */
package app.data.account;

public abstract class EmptyItemsBase extends ItemState {
    protected EmptyItemsBase() {
        super(null, false, false, null);
    }
}
