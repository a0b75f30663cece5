package com.stripe.android.model;

public interface StripeIntent {
    enum Status {
        Succeeded,
        RequiresCapture
    }
}
