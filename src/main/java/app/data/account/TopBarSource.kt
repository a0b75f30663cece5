/*
 * Holds what the payment sheet's top bar is built from; the first three values are public JVM
 * fields, and the last two are ordinary properties.
 */
package app.data.account

/**
 * What the payment sheet's top bar is built from: the saved payment methods, whether they are being
 * edited, the screen shown, and whether the sheet is processing or its navigation is locked.
 */
class TopBarSource(
    @JvmField val savedPaymentMethods: Collection<*>,
    @JvmField val editing: Boolean,
    @JvmField val screen: Screen,
    val processing: Boolean,
    val navigationLocked: Boolean,
) {
    /** A screen of the sheet; isFirst() tells whether it is the first one (shown with a close icon rather than back). */
    interface Screen {
        /**
         * Each Screen implementation answers this itself; nothing here stores it.
         */
        fun isFirst(): Boolean
    }
}
