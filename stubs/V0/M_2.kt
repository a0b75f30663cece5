// Stands in for Compose UI's Android composition locals (LocalView as f).
package V0

import android.view.View

object M_2 {
    /** LocalView: the Android view that hosts the composition. */
    @JvmField
    val f = p0.l0<View> { error("CompositionLocal LocalView not present") }
}
