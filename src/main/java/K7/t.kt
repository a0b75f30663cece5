/*
 * Repeats either a details row or a crossfade from three untyped arguments, casting each to the
 * type that call expects.
 */
package K7

import app.ui.compose2.Composables

/** Runs a composable again with the same arguments: kind 22 Composables.detailsRow, else Composables.crossfadeDefault. */
class t(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int,
) : (p0.v_2, Int) -> Unit {
    /**
     * The crossfade constructor: kind is fixed at 0, which takes the else branch.
     */
    constructor(targetState: Any?, animationSpec: V.z_2?, content: w0.a_2, changed: Int) :
        this(targetState, animationSpec, content, changed, 0)

    override fun invoke(composer: p0.v_2, ignored: Int) {
        val flags = p0.w_2.T(changed or 1)
        when (kind) {
            // The arguments are reordered here: the flags come first, and the modifier, stored
            // third, comes before the two strings.
            22 -> Composables.detailsRow(flags, third as A0.m_2?, first as String, second as String, composer)
            else -> Composables.crossfadeDefault(first, second as V.z_2?, third as w0.a_2, composer, flags)
        }
    }
}
