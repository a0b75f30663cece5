// Stands in for Compose UI's focus transactions (requestFocus of a focus target).
package G

object h_2 {
    /** requestFocus: the target takes focus when it may. */
    @JvmStatic
    fun b0(target: D0.w_2): Boolean {
        if (target.canFocus) target.focused = true
        return target.focused
    }
}
