/*
 * Four constant ComponentState instances, first through fourth, that add no fields of their own.
 */
package app.data.account;

public final class ComponentKind extends ComponentState {
    public static final ComponentKind first = new ComponentKind();
    public static final ComponentKind second = new ComponentKind();
    public static final ComponentKind third = new ComponentKind();
    public static final ComponentKind fourth = new ComponentKind();
}
