package app.data.account;

import D8.p1;

import androidx.lifecycle.ViewModel;

/**
 * Subclasses take a new state, reset themselves and handle dispatched actions.
 */
public abstract class ComponentViewModel extends ViewModel {
    public p1 scope;
    public abstract void setState(ComponentState state);
    public abstract void reset();
    public abstract void dispatch(Na.c_2 action);
}
