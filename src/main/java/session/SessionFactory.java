/*
 * Hands KindFactory the kind first, then a, the PairFactory b and c; b cannot be any other
 * provider.
 */
package session;

import dordevik.injection.KindFactory;

import javax.inject.Provider;

import repository.PairFactory;

/** A node over three sources, the second a PairFactory. */
public final class SessionFactory extends KindFactory {
    public SessionFactory(Provider<?> a, PairFactory b, Provider<?> c, int kind) {
        super(kind, a, b, c);
    }
}
