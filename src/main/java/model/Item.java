/*
 * Declares a final item type with no fields or methods.
 */
package model;

public final class Item {
}
