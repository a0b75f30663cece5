/*
 * Composer callback that ignores its Int argument and passes the composer, with a flag from
 * p0.w_2.T(1), to a compose helper.
 */
package app.iban

import androidx.compose.runtime.Composer
import app.task.ComposeHelpersKt

internal class PanelEffectLambda : Function2<Composer, Int, Unit> {
override fun invoke(composer: Composer, p1: Int) {
    ComposeHelpersKt.showAffirmSection(flag = p0.w_2.T(1), composer)

}}
