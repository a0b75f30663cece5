// Compose's modifierMaterializerOf under the name ComposeLambda uses.
package materialize

object Materializer {
    @JvmStatic
    fun of(modifier: A0.m_2): w0.a_2 = s4.g_2.D(modifier)
}
