// Stands in for Compose's ColorFilter: wraps the Android filter it is drawn with.
package androidx.compose.ui.graphics

class ColorFilter(val nativeColorFilter: android.graphics.ColorFilter)

fun android.graphics.ColorFilter.asComposeColorFilter(): ColorFilter = ColorFilter(this)
