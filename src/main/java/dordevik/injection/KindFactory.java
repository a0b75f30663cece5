/*
 * Subclasses hold an int kind and an ordered provider array, switch on kind in get, and fall back
 * to this get for kinds they do not handle. values calls every provider on each call, so nothing
 * is cached between calls, and an empty array gives an empty list.
 */
package dordevik.injection;

import dagger.internal.Factory;

import java.util.Arrays;
import java.util.List;

import javax.inject.Provider;

/**
 * Base of the graph's factories: a kind chosen by the caller and the sources, read in order on each
 * get.
 */
public abstract class KindFactory implements Factory<Object> {
    public final int kind;
    public final Provider<?>[] sources;

    protected KindFactory(int kind, Provider<?>... sources) {
        this.kind = kind;
        this.sources = sources;
    }

    /** Reads every source, in order. */
    public final List<Object> values() {
        Object[] values = new Object[sources.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = sources[i].get();
        }
        // The list has a fixed size and is backed by the array, so add or remove throws.
        return Arrays.asList(values);
    }

    /** A kind that no one casts yields the values of its sources, as one list. */
    @Override
    public Object get() {
        return values();
    }
}
