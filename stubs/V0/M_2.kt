// Stands in for Compose UI's Android composition locals: LocalConfiguration (a), LocalContext (b),
// LocalView (f).
package V0

import android.content.Context
import android.content.res.Configuration
import android.view.View

object M_2 {
    @JvmField
    val a = p0.l0<Configuration> { error("CompositionLocal LocalConfiguration not present") }

    @JvmField
    val b = p0.l0<Context> { error("CompositionLocal LocalContext not present") }

    /** LocalView: the Android view that hosts the composition. */
    @JvmField
    val f = p0.l0<View> { error("CompositionLocal LocalView not present") }

    /** ProvideAndroidCompositionLocals: [content] sees the owner view's context, configuration and view. */
    @JvmStatic
    fun a(owner: t, content: Function2<Any?, Any?, Any?>, composer: p0.v_2, changed: Int) {
        val context = owner.view.context
        // Only these three are provided, while Compose's version also provides lifecycle,
        // saved-state and other Android locals.
        composer.provide(arrayOf(b.b(context), a.b(context.resources.configuration), f.b(owner.view))) { content(composer, 0) }
    }
}
