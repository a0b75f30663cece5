package app.ui.compose

import android.content.Context

/** The screen's density as a composition sees it. */
object G_2 {
    class Density(@JvmField val a: Float, @JvmField val fontScale: Float)

    /** Density(context): pixels per dp and the font scale of [context]'s resources. */
    @JvmStatic
    fun a(context: Context): Density =
        Density(context.resources.displayMetrics.density, context.resources.configuration.fontScale)
}
