/*
 * Builds a measurable for measuring-only tests by wrapping a function from packed long constraints
 * to a result.
 */
package app.main;

import java.util.function.LongFunction;

/** Measurables for tests that only measure (S0.D_2 also carries intrinsic sizes, which they never ask). */
public final class Measurables {
    private Measurables() {}

    public static S0.D_2 of(LongFunction<S0.Q_2> measure) {
        return new S0.D_2() {
            @Override public S0.Q_2 u(long constraints) { return measure.apply(constraints); }
            // Only u forwards to the lambda; these four throw UnsupportedOperationException, so a
            // test that reaches them fails at once.
            @Override public int b(int height) { throw new UnsupportedOperationException(); }
            @Override public int m(int height) { throw new UnsupportedOperationException(); }
            @Override public int O(int width) { throw new UnsupportedOperationException(); }
            @Override public int k(int width) { throw new UnsupportedOperationException(); }
        };
    }
}
