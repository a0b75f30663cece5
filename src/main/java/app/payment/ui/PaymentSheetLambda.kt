/*
 * Wraps content as a two-argument function whose invoke ignores flags and passes (changed shr 3)
 * and 14, so changed 22 gives 2.
 */
package app.payment.ui

/** Kind 5: composes [content] (with the caller's changed flags) inside a text style. */
class PaymentSheetLambda(private val content: w0.a_2, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? = content.invoke(composer, (changed shr 3) and 14)
}
