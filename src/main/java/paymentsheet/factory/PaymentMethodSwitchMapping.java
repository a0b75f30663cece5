/*
 * Maps each BrowserCapability ordinal to a switch key: CustomTabs to 1, Unknown to 2, and every
 * other constant to 0.
 */
package paymentsheet.factory;

import browser.BrowserCapability;

public abstract class PaymentMethodSwitchMapping {
    public static final int[] $SwitchMap$browser$BrowserCapability;

    static {
        int[] mapping = new int[BrowserCapability.values().length];
        // A NoSuchFieldError, raised if the constant is absent at run time, is swallowed and
        // leaves that slot at 0.
        try {
            mapping[BrowserCapability.CustomTabs.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BrowserCapability.Unknown.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$browser$BrowserCapability = mapping;
    }
}
