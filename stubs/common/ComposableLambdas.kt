// Stands in for Compose's composableLambda(composer, key, block) under the name MiscHelpers uses.
package common

object ComposableLambdas {
    @JvmStatic
    fun create(composer: p0.v_2, key: Int, block: Any): w0.a_2 = k.b_2.h(composer, key, block)
}
