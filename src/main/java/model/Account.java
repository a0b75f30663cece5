/*
 * Declares a final account type with no fields or methods.
 */
package model;

public final class Account {
}
