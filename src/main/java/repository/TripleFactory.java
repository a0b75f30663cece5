/*
 * Hands KindFactory the kind first, then the three providers in their given order.
 */
package repository;

import dordevik.injection.KindFactory;

import javax.inject.Provider;

/** A node over three sources. */
public final class TripleFactory extends KindFactory {
    public TripleFactory(Provider<?> a, Provider<?> b, Provider<?> c, int kind) {
        super(kind, a, b, c);
    }
}
