// Stands in for Compose material's Icon under its real name: of a painter (tint a packed color) or
// of a vector (tint a Color); both are material's Icon j0.v0_2.a.
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import vectors.VectorPainters

fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
    j0.v0_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults)

fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
    Icon(VectorPainters.VectorPainter(imageVector), contentDescription, modifier, tint.a, composer, changed, defaults)
