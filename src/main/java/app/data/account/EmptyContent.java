/*
 * ItemState base whose constructor passes null items, false for both flags and a null listener.
 */
package app.data.account;

public abstract class EmptyContent extends ItemState {
    protected EmptyContent() {
        super(null, false, false, null);
    }
}
