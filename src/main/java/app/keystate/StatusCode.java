/*
 * Three states; their ordinals are 0, 1 and 2 in declaration order.
 */
package app.keystate;

/** A key's state. */
public enum StatusCode {
    ENABLED,
    DISABLED,
    DESTROYED
}
