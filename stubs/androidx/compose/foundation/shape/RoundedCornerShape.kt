// Stands in for Compose's RoundedCornerShape(size) under its real name: the shape f0.h_2.
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

fun RoundedCornerShape(size: Dp): f0.h_2 = f0.h_2(size.value)
