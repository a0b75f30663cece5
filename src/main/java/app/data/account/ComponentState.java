/*
 * An abstract class with no members, usable only as a supertype.
 */
package app.data.account;

public abstract class ComponentState {
}
