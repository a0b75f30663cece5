// Compose's Modifier.clip under the name ComposeLambda uses.
package draw

object Clip {
    @JvmStatic
    fun clip(modifier: A0.m_2, shape: Any): A0.m_2 = G.h_2.w(modifier, shape)
}
