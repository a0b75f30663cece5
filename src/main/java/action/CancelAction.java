/*
 * A stateless form action whose private constructor leaves INSTANCE as the only value.
 */
package action;

public final class CancelAction implements FormAction {
    public static final CancelAction INSTANCE = new CancelAction();

    private CancelAction() {
    }
}
