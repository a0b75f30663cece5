/*
 * Keeps a postal code field fixed at construction beside three public flags, all false until set.
 */
package com.stripe.android.view;

/** The multiline card form: whether it collects a postal code (g0), requires a US ZIP code, is shown (a). */
public class CardMultilineWidget {
    public boolean g0;
    public boolean usZipCodeRequired;
    public boolean a;
    /**
     * Final and set only in the constructor, so the getter always returns the same field.
     */
    private final PostalCodeEditText postalCodeEditText;

    public CardMultilineWidget(PostalCodeEditText postalCodeEditText) {
        this.postalCodeEditText = postalCodeEditText;
    }

    public PostalCodeEditText getPostalCodeEditText$payments_core_release() {
        return postalCodeEditText;
    }
}
