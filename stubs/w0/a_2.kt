// Stands in for Compose's ComposableLambda (androidx.compose.runtime.internal.ComposableLambda,
// obfuscated w0.a_2): a composable block under a key, called with 2, 3 or 4 arguments.
package w0

@Suppress("UNCHECKED_CAST")
open class a_2(val key: Int, var block: Any) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Calls the block directly, with no restart group under key and no recomposition tracking,
     * unlike Compose's ComposableLambda.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (block as Function2<Any?, Any?, Any?>).invoke(composer, changed)

    override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? =
        (block as Function3<Any?, Any?, Any?, Any?>).invoke(p1, composer, changed)

    override fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any? =
        (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, composer, changed)

    fun r(p1: Any?, composer: Any?, changed: Any?): Any? = invoke(p1, composer, changed)

    fun F(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any? = invoke(p1, p2, composer, changed)

    /** The block with one parameter (a ComposableBlock's render). */
    fun render(p1: Any?, composer: Any?, changed: Any?): Any? = invoke(p1, composer, changed)
}
