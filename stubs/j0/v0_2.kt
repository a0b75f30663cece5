// Stands in for Compose material's Icon (obfuscated j0.v0_2.a): an image node with its content
// description. Bit 4 of [defaults] marks [modifier] as not given.
package j0

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emit

object v0_2 {
    /**
     * tint is ignored here and in b; Compose material's Icon draws its image tinted with it.
     */
    @JvmStatic
    fun a(painter: I0.b_2, contentDescription: String?, modifier: Modifier?, tint: Long, composer: p0.v_2, changed: Int, defaults: Int) =
        composer.emit({
            isImage = true
            this.contentDescription = contentDescription
            this.modifier = if ((defaults and 4) != 0 || modifier == null) Modifier else modifier
        })

    /** Icon(imageVector): an image node with its content description. Bit 4 of [defaults] marks [modifier] as not given. */
    @JvmStatic
    fun b(icon: Any, contentDescription: String?, modifier: Modifier?, tint: Long, composer: p0.v_2, changed: Int, defaults: Int) =
        composer.emit({
            isImage = true
            this.contentDescription = contentDescription
            this.modifier = if ((defaults and 4) != 0 || modifier == null) Modifier else modifier
        })
}
