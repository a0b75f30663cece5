/*
 * Each constructor stores one source, and a module is first wrapped in a ValueProvider; the
 * inherited get returns a one-element list.
 */
package dordevik.injection;

import inject.ValueProvider;

import javax.inject.Provider;

/** A node over a module (kinds 8 and 9) or over another source (kind 0). */
public final class ModuleFactory extends KindFactory {
    public ModuleFactory(Object module, int kind) {
        super(kind, ValueProvider.of(module));
    }

    public ModuleFactory(Provider<?> source, int kind) {
        super(kind, source);
    }
}
