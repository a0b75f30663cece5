/*
 * Base state for a list of items with an expanded flag and a listener, all final and set by the
 * constructor; subclasses decide isEnabled and isVisible.
 */
package app.data.account;

import item.ItemListener;

import java.util.List;

public abstract class ItemState {
    /**
     * May be null, because EmptyContent and EmptyItemsBase pass null here.
     */
    public final List items;
    public final boolean expanded;
    public final ItemListener listener;
    public abstract boolean isEnabled();

    public abstract boolean isVisible();

    public ItemState(
            List items, boolean enabled, boolean expanded, ItemListener listener) {
        this.items = items;

        this.expanded = expanded;

        this.listener = listener;
    }
}
