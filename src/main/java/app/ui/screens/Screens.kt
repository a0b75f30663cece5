/*
 * Each piece emits exactly one node. Only the section node carries the caller's modifier; the
 * state node is empty.
 */
package app.ui.screens

import androidx.compose.ui.node.emit

/** A screen's state and a form section: the host shows a node in each place. */
object Screens {
    @JvmStatic
    fun renderState(holder: app.state.StateHolder, state: app.feature.state.ScreenState, actions: app.feature.actions.ScreenActions, composer: p0.v_2, changed: Int) =
        composer.emit({})

    @JvmStatic
    fun renderSection(section: app.data.section.Section, controller: app.data.control.SectionController, modifier: A0.m_2, composer: p0.v_2, changed: Int) =
        composer.emit({ this.modifier = modifier })
}
