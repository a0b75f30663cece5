/*
 * Declares a final session type with no fields or methods.
 */
package model;

public final class Session {
}
