// Stands in for Compose's modifierMaterializerOf under the name StripeImageLayout uses: s4.g_2.D.
package layoutmaterializer

object ModifierMaterializers {
    fun materialize(modifier: androidx.compose.ui.Modifier): w0.a_2 = s4.g_2.D(modifier)
}
