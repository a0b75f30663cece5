// Stands in for Compose UI's FocusTargetNode: a node that can take focus.
package D0

class w_2 : A0.l() {
    /** Whether this target may take focus (its focus properties' canFocus). */
    @JvmField var canFocus = true
    @JvmField var focused = false

    init {
        c = 0x400
        d = 0x400
    }

    /** Its focus properties. */
    fun F0(): Properties = Properties(canFocus)

    class Properties(@JvmField val a: Boolean)
}
