/*
 * isSelectable returns the selectable component, as the record's own selectable() accessor also
 * does.
 */
package app.models;

/** One item of a selectable list. */
public record ListItem(ItemModel model, boolean selectable) {
    public boolean isSelectable() {
        return selectable;
    }
}
