/*
 * A marker interface that declares no methods for implementers to provide.
 */
package item;

public interface ItemListener {
}
