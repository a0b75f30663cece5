/*
 * One KindFactory, made with argument 0; the private constructor leaves INSTANCE as the only
 * instance.
 */
package support;

import dordevik.injection.KindFactory;

/** The shared node without sources. */
public final class SharedFactory extends KindFactory {
    public static final SharedFactory INSTANCE = new SharedFactory();

    private SharedFactory() {
        super(0);
    }
}
