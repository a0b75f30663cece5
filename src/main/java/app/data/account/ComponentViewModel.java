/*
 * Abstract ViewModel contract: subclasses take a ComponentState in setState, implement reset, and
 * run Function1 actions in dispatch; scope is a mutable public p1 field.
 */
package app.data.account;

import D8.p1;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;

public abstract class ComponentViewModel extends ViewModel {
    public p1 scope;
    public abstract void setState(ComponentState state);
    public abstract void reset();
    public abstract void dispatch(Function1 action);
}
