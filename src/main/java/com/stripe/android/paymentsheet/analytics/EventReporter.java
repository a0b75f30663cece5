/*
 * Holds only a nested two-value Mode enum; the interface declares no methods.
 */
package com.stripe.android.paymentsheet.analytics;

public interface EventReporter {
    enum Mode {
        Custom,
        Complete
    }
}
