/*
 * Returns the same reference on every get without computing anything, and a null value is allowed;
 * of is only a shorthand for the constructor.
 */
package inject;

import dagger.internal.Factory;

/** Yields the one value it was given; EMPTY yields null. */
public final class ValueProvider implements Factory<Object> {
    public static final ValueProvider EMPTY = new ValueProvider(null);

    private final Object value;

    public ValueProvider(Object value) {
        this.value = value;
    }

    public static ValueProvider of(Object value) {
        return new ValueProvider(value);
    }

    @Override
    public Object get() {
        return value;
    }
}
