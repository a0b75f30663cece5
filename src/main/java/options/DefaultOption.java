/*
 * An enum whose only constant is DEFAULT, so values() always has length one.
 */
package options;

public enum DefaultOption {
    DEFAULT
}
