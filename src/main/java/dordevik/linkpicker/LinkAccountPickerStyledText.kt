/*
 * Two composables share one class, picked by tag, and first and second change type with it. For
 * tag 0 they are the content description and the modifier; for other tags they are a corner shape
 * and a content lambda. value is a packed Compose color in both cases. Tag 0 draws the
 * IconProvider vector centered and fitted at full alpha, tinted with SRC_IN so only the icon's
 * shape takes the color.
 */
package dordevik.linkpicker

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import icons.IconProvider
import pickerui.PickerComposables
import shapes.CornerShape
import surfaces.SurfaceLayouts
import vectors.VectorPainters

/** Tag 0 draws an icon tinted with [value]; any other tag recomposes a surface in that color. */
class LinkAccountPickerStyledText(
    val value: Long,
    val first: Any?,
    val second: Any?,
    val changed: Int,
    val tag: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        if (tag == 0) {
            // Skips when the flags masked with 0xb equal 2 and the composer is skipping.
            if ((flags and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val icon = IconProvider.icon()
                val sdkInt = Build.VERSION.SDK_INT
                val color = this.value
                // SDK 29 and up use BlendModeColorFilter; older versions use
                // PorterDuffColorFilter, both with SRC_IN.
                val filter: android.graphics.ColorFilter = if (sdkInt >= 29) {
                    // The Long is read as the ULong bits of a Compose Color, then converted to an
                    // ARGB int for the platform filter.
                    BlendModeColorFilter(Color(color.toULong()).toArgb(), BlendMode.SRC_IN)
                } else {
                    PorterDuffColorFilter(Color(color.toULong()).toArgb(), PorterDuff.Mode.SRC_IN)
                }
                val colorFilter = filter.asComposeColorFilter()
                val contentDescription = this.first as String?
                val modifier = this.second as Modifier
                // Keeps only the 0x70 bits of changed and adds 0x6000. For example, changed 0x35
                // gives 0x6030, and the image call masks that to 0x30 again and adds 0x6008,
                // giving 0x6038.
                val imageFlags = (this.changed and 0x70) or 0x6000
                composer.startReplaceableGroup(1595907091)
                val alignment = Alignment.Center
                PickerComposables.image(
                    VectorPainters.rememberPainter(icon, composer),
                    contentDescription,
                    modifier,
                    alignment,
                    ContentScale.Fit,
                    1.0f,
                    colorFilter,
                    composer,
                    (imageFlags and 0x70) or 0x6008,
                    0
                )
                composer.endReplaceableGroup()
            }
        } else {
            // These casts fail if the instance was built with a description and modifier instead
            // of a shape and lambda.
            val shape = this.first as CornerShape
            val content = this.second as ComposableLambda
            // changed with its lowest bit set is adjusted by updateChangedFlags before the surface
            // is drawn in the value color.
            val updatedFlags = updateChangedFlags(this.changed or 1)
            SurfaceLayouts.surface(this.value, shape, content, composer, updatedFlags)
        }
    }
}
