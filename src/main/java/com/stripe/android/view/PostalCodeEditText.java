/*
 * Holds a card form's postal code config and text, both fixed at construction; o0 matches "12345"
 * and "12345-6789" but not "1234" or "123456789", since the pattern is anchored and the four extra
 * digits need the hyphen.
 */
package com.stripe.android.view;

import java.util.regex.Pattern;
import payments.PostalCodeConfig;

/** The card form's postal code field: its config and text. */
public class PostalCodeEditText {
    /** A US ZIP code: five digits, optionally followed by four more. */
    public static final Pattern o0 = Pattern.compile("^[0-9]{5}(?:-[0-9]{4})?$");

    private final PostalCodeConfig config;
    private final String fieldText;

    public PostalCodeEditText(PostalCodeConfig config, String fieldText) {
        this.config = config;
        this.fieldText = fieldText;
    }

    public PostalCodeConfig getConfig$payments_core_release() {
        return config;
    }

    public String getFieldText$payments_core_release() {
        return fieldText;
    }
}
