/*
 * Pairs an AppModule with one Boolean provider. For kind 5, get passes the provider's value to
 * module.networkClient and lets Preconditions reject a null result. Any other kind returns
 * KindFactory's one-element list.
 */
package dordevik.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import modules.AppModule;

/** Asks the module for a binding built from the flag source; kind 5 is the network client. */
public final class ModuleBackedFactory extends KindFactory {
    public final AppModule module;

    public ModuleBackedFactory(AppModule module, Provider<?> flag, int kind) {
        super(kind, flag);
        this.module = module;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 5:
                return Preconditions.checkNotNullFromProvides(module.networkClient((Boolean) sources[0].get()));
            default:
                return super.get();
        }
    }
}
