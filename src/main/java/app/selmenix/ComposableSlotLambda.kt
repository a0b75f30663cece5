/*
 * Holds six fixed composable slot bodies, and the id each instance carries picks which one runs:
 * nothing, a lock icon, a back icon, a close icon, or an off or on toggle. Every body uses the
 * same restart check. It skips to the group end when the caller marks its inputs unchanged and the
 * composer can skip, and otherwise emits its content. The close icon's vector is built on first
 * use and kept in IconCache for later calls.
 */
package app.selmenix

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import app.helpers.IconCache
import app.main.R
import app.theme.LocalStripeColors
import app.ui.Toggles
import kotlin.jvm.internal.Lambda

class ComposableSlotLambda(arity: Int, private val id: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {

    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        when (id) {
            0 -> {
                // Mask 11 keeps the force bit and the first parameter's state bits, and only the
                // value 2 (unchanged, not forced) allows a skip. Id 0 emits nothing in either
                // case.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Icon(com.bumptech.glide.d_2.M(R.drawable.stripe_ic_lock, composer), null, null, 0L, composer, 56, 12)
                }
            }
            2 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = k0.b_2.l()
                    // The theme colors are read inside their own replaceable group, with the same
                    // key as in the close branch, so the tint lookup keeps a stable place in the
                    // composition.
                    composer.startReplaceableGroup(-2124194779)
                    val colors = composer.consume(LocalStripeColors)
                    composer.endReplaceableGroup()
                    Icon(icon, "Back icon", null, colors.iconColor, composer, 48, 4)
                }
            }
            3 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    var icon = IconCache.closeIcon
                    // The close icon is built once and cached
                    if (icon == null) {
                        // Default size and viewport are both 24, so one path unit equals one dp.
                        val builder = ImageVector.Builder(
                            name = "Filled.Close",
                            defaultWidth = 24.0f.dp,
                            defaultHeight = 24.0f.dp,
                            viewportWidth = 24.0f,
                            viewportHeight = 24.0f
                        )
                        val fill = SolidColor(Color.Black)
                        val path = PathBuilder()
                        // Twelve points trace the closed outline of two crossing diagonal bars
                        // that span 5 to 19 on each axis and meet at the centre (12,12).
                        path.moveTo(19.0f, 6.41f)
                        path.lineTo(17.59f, 5.0f)
                        path.lineTo(12.0f, 10.59f)
                        path.lineTo(6.41f, 5.0f)
                        path.lineTo(5.0f, 6.41f)
                        path.lineTo(10.59f, 12.0f)
                        path.lineTo(5.0f, 17.59f)
                        path.lineTo(6.41f, 19.0f)
                        path.lineTo(12.0f, 13.41f)
                        path.lineTo(17.59f, 19.0f)
                        path.lineTo(19.0f, 17.59f)
                        path.lineTo(13.41f, 12.0f)
                        path.close()
                        builder.addPath(path.nodes, fill = fill)
                        icon = builder.build()
                        IconCache.closeIcon = icon
                    }
                    composer.startReplaceableGroup(-2124194779)
                    val colors = composer.consume(LocalStripeColors)
                    composer.endReplaceableGroup()
                    Icon(icon, "Close icon", null, colors.iconColor, composer, 48, 4)
                }
            }
            4 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This branch and the else branch differ only in the checked value, the empty
                    // action instance and the flag values passed.
                    Toggles.Toggle(false, 0f, false, EmptyActionLambda.defaultAction, composer, 3072, 7)
                }
            }
            else -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Toggles.Toggle(true, 0f, false, EmptyActionLambda.alternateAction, composer, 3078, 6)
                }
            }
        }
    }

    /**
     * Shared instances, all of arity 2. Any id above 4, not only 5, reaches the on-toggle branch.
     */
    companion object {
        val emptySlot: ComposableSlotLambda = ComposableSlotLambda(2, 0)
        val drawableIconSlot: ComposableSlotLambda = ComposableSlotLambda(2, 1)
        val backIconSlot: ComposableSlotLambda = ComposableSlotLambda(2, 2)
        val closeIconSlot: ComposableSlotLambda = ComposableSlotLambda(2, 3)
        val toggleOffSlot: ComposableSlotLambda = ComposableSlotLambda(2, 4)
        val toggleOnSlot: ComposableSlotLambda = ComposableSlotLambda(2, 5)
    }
}
