/*
 * Subclasses supply a FormViewModel and build the FormAction for the current input.
 */
package app.ui2;

import action.FormAction;

/** A challenge form screen: its view model, and the action its current input makes. */
public abstract class BaseFragment {
    public abstract FormViewModel getViewModel();

    public abstract FormAction currentAction();
}
