/*
 * Keeps one hosted view in the composition's remembered slot and shows it through an emitted node.
 */
package app.ui.interop

import androidx.compose.ui.node.emit

/** AndroidView: the view [factory] builds from the context (once), shown in place and handed to [onUpdate] on each pass. */
object HostViews {
    @JvmStatic
    fun hostView(factory: (Any?) -> Any?, modifier: A0.m_2, onUpdate: (Any?) -> Any?, composer: p0.v_2, changed: Int) {
        var hosted = composer.rememberedValue()
        // The factory runs only while the slot holds p0.k_2.a. Its result is stored, so later
        // passes reuse the same view.
        if (hosted === p0.k_2.a) hosted = factory(composer.consume(V0.M_2.b)).also(composer::updateRememberedValue)
        onUpdate(hosted)
        // The cast requires the factory to return an android.view.View.
        composer.emit({ this.modifier = modifier; view = hosted as android.view.View })
    }
}
