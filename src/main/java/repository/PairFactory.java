/*
 * Hands KindFactory the kind first, then both providers in their given order.
 */
package repository;

import dordevik.injection.KindFactory;

import javax.inject.Provider;

/** A node over two sources. */
public final class PairFactory extends KindFactory {
    public PairFactory(Provider<?> a, Provider<?> b, int kind) {
        super(kind, a, b);
    }
}
