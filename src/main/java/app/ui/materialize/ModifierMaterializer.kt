/*
 * Forwards a modifier to s4.g_2.D and returns its result unchanged.
 */
package app.ui.materialize

/** modifierMaterializerOf under the name the slot lambdas use. */
object ModifierMaterializer {
    @JvmStatic
    fun materializerOf(modifier: A0.m_2): w0.a_2 = s4.g_2.D(modifier)
}
