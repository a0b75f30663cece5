/*
 * Fallbacks for a remote image: an icon slot that takes three arguments, draws nothing and returns
 * Unit, and FallbackLambda, which draws the placeholder with its stored modifier.
 */
package widgets

/** Slots of a remote image. */
object IconSlots {
    /** What a failed icon shows: nothing. */
    @JvmField
    val icon: Any = { _: Any?, _: Any?, _: Any? -> Unit }
}

/** A failed logo's fallback: the placeholder in the logo's place. */
class FallbackLambda(private val modifier: A0.m_2, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        images.ImageKit.placeholder(modifier, composer as p0.v_2, 0)
        return Unit
    }
}
