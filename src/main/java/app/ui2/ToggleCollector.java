/*
 * Two-argument suspend lambda that hands back its Boolean input. invoke unboxes the Boolean,
 * builds a fresh instance through create that holds it in enabled, and runs invokeSuspend with
 * Unit, which returns enabled boxed without suspending. For example, invoke(true, c) yields
 * Boolean.TRUE.
 */
package app.ui2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ToggleCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;

    public ToggleCollector(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ToggleCollector toggleCollector = new ToggleCollector(2, continuation);
        toggleCollector.enabled = ((Boolean) obj).booleanValue();
        return toggleCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean value = (Boolean) obj;
        // A null first argument throws NullPointerException here, before create runs.
        value.booleanValue();
        Continuation continuation = (Continuation) obj2;
        ToggleCollector toggleCollector = (ToggleCollector) create(value, continuation);
        Unit unit = Unit.INSTANCE;
        return toggleCollector.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only when obj is a failed Result; the Unit that invoke passes goes through.
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(this.enabled);
    }
}
