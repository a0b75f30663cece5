// Stands in for Compose foundation's text-field state (LegacyTextFieldState): c() is the layout
// result, a the text delegate (c: its text), g the layout coordinates, b() focus, d the input
// session and s the IME-action handler.
package g0

abstract class u0_2 {
    abstract fun c(): Layout?

    @JvmField var a = Delegate()
    @JvmField var g: S0.s_2? = null
    @JvmField var hasFocus = false
    @JvmField var d: Session? = null
    @JvmField var s: (i1.j_2) -> Unit = {}

    fun b(): Boolean = hasFocus

    class Delegate {
        @JvmField var c: Any? = null
    }

    /** TextLayoutResultProxy: the layout (a) and the inner text field's coordinates (b). */
    class Layout(@JvmField val a: c1.C_2, @JvmField val b: S0.s_2?)

    /** TextInputSession: a() while open; b receives its commands. */
    class Session(@JvmField val b: Commands) {
        @JvmField var open = true

        fun a(): Boolean = open
    }

    fun interface Commands {
        fun a(command: i1.A_2)
    }
}
