/*
 * Stores the five sources in order a to e; the inherited get returns their values as one list.
 */
package dordevik.injection;

import javax.inject.Provider;

import repository.TripleFactory;

/** A node over five sources, the third a TripleFactory. */
public final class QuintFactory extends KindFactory {
    public QuintFactory(Provider<?> a, Provider<?> b, TripleFactory c, Provider<?> d, Provider<?> e, int kind) {
        super(kind, a, b, c, d, e);
    }
}
