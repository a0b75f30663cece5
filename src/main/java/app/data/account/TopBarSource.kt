package app.data.account

/**
 * What the payment sheet's top bar is built from: the saved payment methods (a), whether they are
 * being edited (b), the screen shown (c), and whether the sheet is processing (a()) or its
 * navigation is locked (b()).
 */
class TopBarSource(
    @JvmField val a: Collection<*>,
    @JvmField val b: Boolean,
    @JvmField val c: Screen,
    private val processing: Boolean,
    private val navigationLocked: Boolean,
) {
    fun a(): Boolean = processing

    fun b(): Boolean = navigationLocked

    /** A screen of the sheet; e() tells whether it is the first one (shown with a close icon rather than back). */
    interface Screen {
        fun e(): Boolean
    }
}
