/*
 * Composable content lambda that draws one of three indicators chosen by kind, each depending on
 * filled: a text glyph, a show/hide secret icon, or an ActionButtonStyle rendering. For kinds 0
 * and 1, when changed masked with 0xb equals 2 and composer.B() is true, composer.T() is called
 * instead of drawing.
 */
package app.otpinput

import app.main.R
import app.theme.AppTheme
import app.widgets.ActionButtonStyle

class IndicatorContent(val filled: Boolean, val kind: Int, marker: Byte) : (p0.v_2, Int) -> Unit {

    /**
     * Ignores ignoredKind and always sets kind 2, so instances built this way only reach the
     * ActionButtonStyle branch.
     */
    constructor(ignoredKind: Int, filled: Boolean) : this(filled, 2, 0)

    override fun invoke(composer: p0.v_2, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 0xb) == 2 && composer.B()) {
                    composer.T()
                } else {
                    val baseModifier = androidx.compose.foundation.layout.d_2.d(A0.j_2.b, 1.0f)
                    // Filled shows an empty string and unfilled shows the dot, so filled false
                    // renders "●".
                    val text = if (filled) {
                        ""
                    } else {
                        "●"
                    }
                    j0.h2_2.b(text, baseModifier, 0L, 0L, null, null, 0L, n1.l(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556)
                }
                return
            }
            1 -> {
                if ((changed and 0xb) == 2 && composer.B()) {
                    composer.T()
                } else {
                    j0.v0_2.a(
                        com.bumptech.glide.d_2.M(if (filled) {
                            R.drawable.ic_secret_hidden
                        } else {
                            R.drawable.ic_secret_shown
                        }, composer),
                        s4.g_2.I(if (filled) {
                            R.string.secret_hide
                        } else {
                            R.string.secret_show
                        }, composer),
                        null,
                        AppTheme.colors(composer).iconColor,
                        composer,
                        8,
                        4
                    )
                }
                return
            }
            else -> {
                ActionButtonStyle.render(p0.w_2.T(1), composer, filled)
                return
            }
        }
    }
}
