/*
 * Holds four composable bodies, chosen by kind and exposed as four shared companion instances.
 * Kinds 0 to 2 take a composer in p2 and flags in p3. Kind 0 wraps a loading item in a full-size
 * box, kind 1 passes a padded modifier and the theme borderColor to j0.f0_2.e, and kind 2 shows a
 * loading item alone. The remaining kind passes a box scope to LogoLoading.
 */
package institution.picker.ui

import kotlin.jvm.internal.Lambda
import loading.LoadingComposables
import outlines.ComposerOutlines
import screens.InstitutionPickerComposables
import theme.ThemeColors
import theme.ThemeLocals

/**
 * arity goes to Lambda. Every companion instance passes 3, matching the three invoke parameters.
 */
class LazyItemLambda(arity: Int, @JvmField val kind: Int) : Lambda<Any>(arity), Function3<Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Read once before the when and used by kinds 0 and 1.
        val modifierCompanion = A0.j_2.b
        return when (kind) {
            0 -> {
                val composer = p2 as p0.v_2
                val changed = (p3 as Number).toInt()
                // Skip when the composer reports the inputs unchanged.
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.T()
                } else {
                    val alignment = A0.a_2.e
                    val modifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                    // The Z, c0, n/n0, Q and key-hash steps follow the same order as the card in
                    // InstitutionItemsLambda, with a modifier built only from the 1.0f call.
                    composer.Z(733328855)
                    val measurePolicy = Z.q_2.c(alignment, false, composer)
                    composer.Z(-1323940314)
                    val keyHash = composer.N
                    val localMap = composer.o()
                    val nodeConstructor = U0.j_2.b
                    val skippableContent = s4.g_2.D(modifier)
                    composer.c0()
                    if (composer.M) {
                        composer.n(nodeConstructor)
                    } else {
                        composer.n0()
                    }
                    p0.w_2.Q(U0.j_2.e, measurePolicy, composer)
                    p0.w_2.Q(U0.j_2.d, localMap, composer)
                    val setKeyHash = U0.j_2.f
                    if (composer.M || composer.D() != keyHash) {
                        ComposerOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    // Receives the modifier content built above and the 2058660585 key that the
                    // card in InstitutionItemsLambda passes to Z at the same point.
                    ComposerOutlines.materialize(0, skippableContent, p0.x0_2(composer), composer, 2058660585)
                    LoadingComposables.LoadingItem(0, composer)
                    // The four t calls after LoadingItem, with true only in the second, match the
                    // arguments of endGroups(composer, false, true, false, false) in
                    // InstitutionItemsLambda.
                    composer.t(false)
                    composer.t(true)
                    composer.t(false)
                    composer.t(false)
                }
                Unit
            }
            1 -> {
                val composer = p2 as p0.v_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.T()
                } else {
                    // The modifier applies the 1.0f call and then a_2.j with 24f and 8f.
                    // borderColor is read inside its own Z/t pair before being passed on.
                    val modifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), 24f, 8f
                    )
                    composer.Z(-2124194779)
                    val colors = composer.l(ThemeLocals.LocalColors) as ThemeColors
                    composer.t(false)
                    j0.f0_2.e(modifier, colors.borderColor, 0.0f, 0.0f, composer, 0, 12)
                }
                Unit
            }
            2 -> {
                val composer = p2 as p0.v_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.T()
                } else {
                    LoadingComposables.LoadingItem(0, composer)
                }
                Unit
            }
            else -> {
                val boxScope = p1 as androidx.compose.foundation.layout.c_2
                val composer = p2 as p0.v_2
                var changed = (p3 as Number).toInt()
                // As in ContentLambda kind 0, the scope bits are filled with 4 or 2 from
                // f(boxScope). 0x5b (91) must then mask to exactly 18 for the skip path.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.f(boxScope)) 4 else 2
                }
                if ((changed and 0x5b) == 18 && composer.B()) {
                    composer.T()
                } else {
                    // Only the scope bits are forwarded; for example, changed 0x16 gives 6.
                    InstitutionPickerComposables.LogoLoading(boxScope, composer, changed and 0xe)
                }
                Unit
            }
        }
    }

    /**
     * One shared instance per kind. None holds any state beyond kind.
     */
    companion object {
        @JvmField
        val ITEM_LOGO_ROW = LazyItemLambda(3, 0)

        @JvmField
        val ITEM_PROGRESS = LazyItemLambda(3, 1)

        @JvmField
        val ITEM_EMPTY = LazyItemLambda(3, 2)

        @JvmField
        val STRIPE_IMAGE = LazyItemLambda(3, 3)
    }
}
