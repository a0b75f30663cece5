/*
 * Accepts only a ValueProvider as its source; the inherited get yields a one-element list holding
 * that value.
 */
package dordevik.injection;

import inject.ValueProvider;

/** A node over one fixed value (the application, kind 1, or the configuration, kind 0). */
public final class ValueSourceFactory extends KindFactory {
    public ValueSourceFactory(ValueProvider source, int kind) {
        super(kind, source);
    }
}
