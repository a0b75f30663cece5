/*
 * Builds a Navigator or a DataRepository from six providers, and every get reads all six afresh,
 * in order a to f.
 */
package dordevik.injection;

import javax.inject.Provider;

import navigation.Navigator;

import repository.DataRepository;

/** Builds the Navigator (kind 0) or the DataRepository (kind 1) from its six sources. */
public final class CompositeFactory extends KindFactory {
    public CompositeFactory(Provider<?> a, Provider<?> b, Provider<?> c, Provider<?> d, Provider<?> e, Provider<?> f, int kind) {
        super(kind, a, b, c, d, e, f);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new Navigator(values());
            // Every kind other than 0, not only 1, yields a DataRepository.
            default:
                return new DataRepository(values());
        }
    }
}
