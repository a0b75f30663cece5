/*
 * Keeps the field's brand and its possible brands, each replaced whole by a setter; both brands
 * start as CardKind.Unknown.
 */
package com.stripe.android.view;

import cards.CardKind;
import java.util.Collections;
import java.util.List;

/** The card number field: the brand its ranges settled on and, when offered (z0), the brands to choose from. */
public class CardNumberEditText {
    /** Whether the user may choose among several brands. */
    public boolean z0;
    /** The preferred brand. */
    public CardKind t0 = CardKind.Unknown;
    private CardKind cardBrand = CardKind.Unknown;
    /**
     * Collections.emptyList() is immutable, so adding to the default list throws
     * UnsupportedOperationException until the setter replaces it.
     */
    private List<?> possibleCardBrands = Collections.emptyList();

    /** Called when the field's range lookup answers; nothing here depends on it yet. */
    public static void f(CardNumberEditText field) {
    }

    public CardKind getCardBrand() {
        return cardBrand;
    }

    public void setCardBrand$payments_core_release(CardKind brand) {
        cardBrand = brand;
    }

    public List<?> getPossibleCardBrands() {
        return possibleCardBrands;
    }

    /**
     * Stores the caller's list itself, so its later changes show through the getter.
     */
    public void setPossibleCardBrands$payments_core_release(List<?> brands) {
        possibleCardBrands = brands;
    }
}
