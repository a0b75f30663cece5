// Stands in for composableLambda(composer, key, block) under the name ComposeLambda uses.
package composable

object ComposableLambdas {
    @JvmStatic
    fun create(composer: p0.v_2, key: Int, block: Any): Any = k.b_2.h(composer, key, block)
}
