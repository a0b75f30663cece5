/*
 * Five events with no payload are separate instances of one private subclass, and four data
 * classes carry a payment method, result, error or selection.
 */
package sheetmodel

import paymentselection.PaymentSelection

/** What the Link flow reports back to the sheet. */
sealed class LinkEvent

/** The events that carry nothing. */
object LinkEvents {
    /**
     * Plain keeps identity equality, so these events differ only by instance, never by type;
     * compare against the fields below.
     */
    private class Plain : LinkEvent()

    @JvmField val cancelled: LinkEvent = Plain()
    @JvmField val checkoutRequested: LinkEvent = Plain()
    @JvmField val processingStarted: LinkEvent = Plain()
    @JvmField val processingFinished: LinkEvent = Plain()
    @JvmField val dismissed: LinkEvent = Plain()
}

data class LinkSavedPayment(val paymentMethod: Any?) : LinkEvent()

data class LinkCompleted(val result: Any?) : LinkEvent()

data class LinkError(val error: Throwable?) : LinkEvent()

data class LinkSelection(val selection: PaymentSelection?) : LinkEvent()
