// Stands in for Compose animation's Crossfade item block (obfuscated L7.e_2): the content for one
// state, shown without fading (the host does not animate).
package L7

class e_2(
    private val transition: V.l0,
    private val dirty: Int,
    private val animationSpec: V.z_2?,
    private val state: Any?,
    private val content: Function3<Any?, Any?, Any?, Any?>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = content.invoke(state, composer, (dirty shr 9) and 0x70)
}
