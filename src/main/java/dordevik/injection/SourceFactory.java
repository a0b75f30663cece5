/*
 * Holds one provider. For kind 0, get casts its value to Context and returns the package name, so
 * a value that is not a Context throws ClassCastException. Any other kind returns a one-element
 * list.
 */
package dordevik.injection;

import android.content.Context;

import javax.inject.Provider;

/** A node over one source; kind 0 reads the session id off the application context. */
public final class SourceFactory extends KindFactory {
    public SourceFactory(Provider<?> source, int kind) {
        super(kind, source);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                // The context is the only input wired to the id, so the id is its package name.
                return ((Context) sources[0].get()).getPackageName();
            default:
                return super.get();
        }
    }
}
