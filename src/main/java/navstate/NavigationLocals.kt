/*
 * Each value is built by p0.l0 from a lambda: closeEnabled's yields true, controller's throws
 * IllegalStateException if it runs.
 */
package navstate

/** What the sheet's screens read about navigation: whether closing is allowed, and the controller. */
object NavigationLocals {
    @JvmField
    val closeEnabled = p0.l0 { true }

    @JvmField
    val controller = p0.l0<nav.NavigationController> { error("No navigation controller provided") }
}
