/*
 * Maps each StripeIntent.Status ordinal to a switch key: Succeeded to 1, RequiresCapture to 2, and
 * every other status to 0.
 */
package paymentsheet.factory;

import com.stripe.android.model.StripeIntent;

public abstract class StatusSwitchMapping {
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$Status;

    static {
        // The array is sized from values().length, so every ordinal has a slot; if a constant is
        // missing, its NoSuchFieldError is caught and its slot stays 0.
        int[] mapping = new int[StripeIntent.Status.values().length];
        try {
            mapping[StripeIntent.Status.Succeeded.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StripeIntent.Status.RequiresCapture.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$model$StripeIntent$Status = mapping;
    }
}
