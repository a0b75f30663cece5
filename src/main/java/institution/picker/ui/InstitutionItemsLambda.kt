/*
 * Renders one entry of the institution collection. It is invoked with a scope, an index, a
 * composer and flags, and it reads items[index] as an Institution. Kind 0 builds a bordered,
 * clickable card that shows the logo image or a placeholder; any other kind delegates to
 * InstitutionItem. Both kinds compute the dirty flags and the skip test the same way. Both also
 * remember their click handler through D() and l0, so the handler is rebuilt only when its inputs
 * change or nothing has been stored yet.
 */
package institution.picker.ui

import app.iban.LambdaAction
import handlers.ClickAction
import image.ImageLocals
import imageloader.ImageLoader
import kotlin.jvm.internal.Lambda
import model.Institution
import modifiers.ClickableFactory
import outlines.ComposerOutlines
import screens.InstitutionPickerComposables
import theme.ThemeColors
import theme.ThemeLocals
import ui.UiFunctions

/**
 * Item content for the institution grid (rounded cards with a logo) and the institution list.
 */
class InstitutionItemsLambda(
    @JvmField val items: List<*>,
    @JvmField val callbacks: Callbacks,
    flags: Int,
    @JvmField val kind: Int,
) : Lambda<Any>(4), Function4<Any?, Any?, Any?, Any?, Any> {

    /**
     * index must be a valid position in items and the element must be an Institution; otherwise
     * the lookup or the cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        return when (kind) {
            0 -> {
                val itemScope = p1 as b0.o_2
                val index = (p2 as Number).toInt()
                val composer = p3 as p0.v_2
                val changed = (p4 as Number).toInt()
                // If p4 has no bits in 0xe, 4 or 2 is added from f(itemScope). Likewise, if it has
                // no bits in 0x70, 32 or 16 is added from d(index). For example, p4 = 0 with both
                // calls false gives dirty = 2 or 16 = 18.
                var dirty = if ((changed and 0xe) == 0) {
                    (if (composer.f(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or if (composer.d(index)) 32 else 16
                }
                // 0x2db is 731. The card is skipped only when dirty masked by it is exactly 146
                // and B() returns true.
                if ((dirty and 0x2db) == 146 && composer.B()) {
                    composer.T()
                } else {
                    val institution = items[index] as Institution
                    // Only the scope bits are kept; they are later passed to the error content as
                    // ContentLambda's changedFlags.
                    val placeholderFlags = dirty and 0xe
                    val alignment = A0.a_2.e
                    val modifierCompanion = A0.j_2.b
                    // The card modifier chains the 80f and 1.0f calls, then clips with a 6f corner
                    // shape. Below, it gets a 1f border in the theme's borderColor with the same
                    // corner shape.
                    val sized = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.d_2.e(modifierCompanion, 80f), 1.0f
                    )
                    val cornerRadius = 6f
                    val clipped = G.h_2.w(sized, f0.i.a(cornerRadius))
                    composer.Z(-2124194779)
                    val localColors = ThemeLocals.LocalColors
                    val colors = composer.l(localColors) as ThemeColors
                    composer.t(false)
                    val bordered = InstitutionPickerComposables.border(clipped, 1f, colors.borderColor, f0.i.a(cornerRadius))
                    composer.Z(-492369756)
                    // D() returns the stored value. A new Y.l is created and stored with l0 only
                    // when that value is the sentinel p0.k_2.a, so the same interaction object is
                    // kept across calls.
                    var remembered = composer.D()
                    val empty = p0.k_2.a
                    if (remembered === empty) {
                        remembered = Y.l()
                        composer.l0(remembered)
                    }
                    composer.t(false)
                    val interactionSource = remembered as Y.l
                    composer.Z(-2124194779)
                    // The theme colors are read again under their own Z/t pair to get rippleColor
                    // for the indication.
                    val rippleColors = composer.l(localColors) as ThemeColors
                    composer.t(false)
                    val indication = m0.s_2.a(0.0f, rippleColors.rippleColor, composer, 0, 3)
                    composer.Z(511388516)
                    // The non-short-circuit or calls f for both inputs every time. A new
                    // ClickAction holding callbacks and this institution is stored when either
                    // input changed or nothing has been stored yet.
                    val inputsChanged = composer.f(callbacks) or composer.f(institution)
                    var onClick = composer.D()
                    if (inputsChanged || onClick === empty) {
                        onClick = ClickAction(11, callbacks, institution)
                        composer.l0(onClick)
                    }
                    composer.t(false)
                    @Suppress("UNCHECKED_CAST")
                    val onClickAction = onClick as Function0<Unit>
                    val clickable = UiFunctions.composedModifier(
                        bordered,
                        ClickableFactory(interactionSource, indication, onClickAction, 2)
                    )
                    composer.Z(733328855)
                    val measurePolicy = Z.q_2.c(alignment, false, composer)
                    composer.Z(-1323940314)
                    val keyHash = composer.N
                    val localMap = composer.o()
                    val nodeConstructor = U0.j_2.b
                    val skippableContent = s4.g_2.D(clickable)
                    composer.c0()
                    // composer.M chooses n(nodeConstructor) over n0(). The same flag also forces
                    // the key-hash update below.
                    if (composer.M) {
                        composer.n(nodeConstructor)
                    } else {
                        composer.n0()
                    }
                    p0.w_2.Q(U0.j_2.e, measurePolicy, composer)
                    p0.w_2.Q(U0.j_2.d, localMap, composer)
                    val setKeyHash = U0.j_2.f
                    // The key hash is rewritten when M is true or the value stored by D() differs
                    // from composer.N.
                    if (composer.M || composer.D() != keyHash) {
                        ComposerOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    skippableContent.invoke(p0.x0_2(composer), composer, 0)
                    composer.Z(2058660585)
                    val logo = institution.logo
                    var logoUrl: String? = null
                    // The image branch runs only when the logo exists and its url is non-null and
                    // not blank; every other case falls to the placeholder.
                    val checkedUrl: String? = if (logo != null) logo.url else null
                    if (checkedUrl != null && !checkedUrl.isBlank()) {
                        composer.Z(-1752905384)
                        val logoModifier = androidx.compose.foundation.layout.a_2.i(
                            androidx.compose.foundation.layout.d_2.c(modifierCompanion), 8f
                        )
                        // The url is read again from institution.logo. The throw below fires only
                        // if this second read gives null.
                        val currentLogo = institution.logo
                        if (currentLogo != null) {
                            logoUrl = currentLogo.url
                        }
                        if (logoUrl == null) {
                            throw IllegalArgumentException("Required value was null.")
                        }
                        val imageLoader = composer.l(ImageLocals.LocalImageLoader) as ImageLoader
                        // Errors render ContentLambda kind 0, which calls InstitutionPlaceholder
                        // with this institution and placeholderFlags. The loading state uses the
                        // shared logoLoading content.
                        val errorContent = k.b_2.h(composer, 395984674, ContentLambda(institution, placeholderFlags, 0))
                        val loadingContent = ComposableLambdas.logoLoading
                        UiFunctions.StripeImage(
                            logoUrl,
                            imageLoader,
                            "Institution logo",
                            logoModifier,
                            S0.i.b,
                            null,
                            errorContent,
                            loadingContent,
                            composer,
                            113274304,
                            96
                        )
                        composer.t(false)
                    } else {
                        // Each branch opens its own Z group and ends with its own t(false) before
                        // the common endGroups call.
                        composer.Z(-1752905465)
                        InstitutionPickerComposables.InstitutionPlaceholder(
                            androidx.compose.foundation.layout.b_2.a,
                            institution,
                            composer,
                            6
                        )
                        composer.t(false)
                    }
                    // Both logo branches reach this call, so the card ends with the same closing
                    // sequence either way.
                    ComposerOutlines.endGroups(composer, false, true, false, false)
                }
                Unit
            }
            else -> {
                // The list variant repeats the dirty-flag computation and skip test of kind 0 but
                // draws nothing itself.
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as p0.v_2
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 0xe) == 0) {
                    (if (composer.f(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or if (composer.d(index)) 32 else 16
                }
                if ((dirty and 0x2db) == 146 && composer.B()) {
                    composer.T()
                } else {
                    val institution = items[index] as Institution
                    composer.Z(1157296644)
                    val callbacksChanged = composer.f(callbacks)
                    var onSelect = composer.D()
                    // Unlike kind 0, only callbacks is an input, so the LambdaAction is rebuilt
                    // only when f(callbacks) is true or nothing has been stored.
                    if (callbacksChanged || onSelect === p0.k_2.a) {
                        onSelect = LambdaAction(callbacks, 15)
                        composer.l0(onSelect)
                    }
                    composer.t(false)
                    // Only the index bits of dirty are forwarded. For example, dirty 50 (0x32)
                    // masked by 0x70 gives 48.
                    @Suppress("UNCHECKED_CAST")
                    InstitutionPickerComposables.InstitutionItem(
                        institution,
                        index,
                        onSelect as Function1<Any?, Any?>,
                        composer,
                        dirty and 0x70
                    )
                }
                Unit
            }
        }
    }
}
