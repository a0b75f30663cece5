/*
 * Supplies fresh arrays sized to a set of flows.
 */
package app.iban;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

/**
 * Array factory for combining flows: each call gives a fresh array with one slot per flow.
 */
public final class Mapper implements Function0<Object[]> {
    public final Flow[] flows;
    public final int kind;

    public Mapper(Flow[] flows, int kind) {
        this.flows = flows;
        this.kind = kind;
    }

    @Override
    public Object[] invoke() {
        // Every slot starts null. For example, three flows give a new Object[3] of nulls on each
        // call, never shared between calls.
        return new Object[this.flows.length];
    }
}
