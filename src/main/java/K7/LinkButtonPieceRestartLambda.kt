/*
 * One class repeats any of three argument-less Link button pieces, chosen by kind.
 */
package K7

import app.compose2.LinkComposables

/** Runs a Link button piece again: kind 5 LinkIcon, 6 LinkSpacer, 7 LinkArrow. */
class LinkButtonPieceRestartLambda(private val changed: Int, private val kind: Int) : (p0.v_2, Int) -> Unit {
    override fun invoke(composer: p0.v_2, ignored: Int) {
        // Computed once, because every branch passes the flags before the composer.
        val flags = p0.w_2.T(changed or 1)
        // Every kind other than 5 and 6 draws the arrow.
        when (kind) {
            5 -> LinkComposables.LinkIcon(flags, composer)
            6 -> LinkComposables.LinkSpacer(flags, composer)
            else -> LinkComposables.LinkArrow(flags, composer)
        }
    }
}
