// Stands in for Compose's RoundedCornerShape(size) under its real name: the shape f0.h_2.
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

fun RoundedCornerShape(size: Dp): f0.h_2 = f0.h_2(size.value)

/** Per-corner radii: the host draws one radius, the top start corner's. */
fun RoundedCornerShape(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp): f0.h_2 = f0.h_2(topStart.value)
