/*
 * Overrides no get, so get returns the four sources' values as one list.
 */
package dordevik.injection;

import javax.inject.Provider;

/** A node over four sources. */
public final class QuadFactory extends KindFactory {
    public QuadFactory(Provider<?> a, Provider<?> b, Provider<?> c, Provider<?> d, int kind) {
        super(kind, a, b, c, d);
    }
}
