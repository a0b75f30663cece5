// Stands in for Compose's composableLambdaInstance under the name app.ui.compose.b_2: the same as k.b_2.
package app.ui.compose

object b_2 {
    @JvmStatic
    fun i(key: Int, block: Any, tracked: Boolean): w0.a_2 = k.b_2.i(key, block, tracked)
}
