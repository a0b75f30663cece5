/*
 * Stores a section label and the caller's flags so the same label text call can be made again on a
 * new composer.
 */
package A0

import app.ui.compose2.Composables

/** Runs Composables.labelText again with the same arguments. */
class LabelTextRestartLambda(private val label: D9.SectionLabelElement, private val changed: Int, private val kind: Int) : (p0.v_2, Int) -> Unit {
    /**
     * The second Int is not read; bit 0 is set on the stored flags, so 4 becomes 5.
     */
    override fun invoke(composer: p0.v_2, ignored: Int) = Composables.labelText(label, composer, p0.w_2.T(changed or 1))
}
