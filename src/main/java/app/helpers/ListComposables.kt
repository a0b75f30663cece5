/*
 * Composables for control bars, toggles, list items and an action button, whose gated click
 * handlers are null while disabled. The item and button composables hand the item or action state
 * to leading, trailing and supporting callbacks.
 */
package app.helpers

import A0.m_2
import a0.h_2
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.emit
import app.models.ActionState
import app.models.ListItem
import app.models.ListSection
import p0.v_2

/** An elevated bar with one control, clickable while [enabled]. */
fun controlBarContent(elevation: Float, enabled: Boolean, onClick: () -> Unit, modifier: m_2, composer: v_2, changed: Int) =
    composer.emit({ this.modifier = modifier; this.onClick = onClick.takeIf { enabled } })

/** A bar with a toggle: a click while [enabled] hands [content] the flipped [selected]. */
fun controlBarSwitchContent(elevation: Float, enabled: Boolean, selected: Boolean, content: (Any?) -> Unit, modifier: m_2, composer: v_2, changed: Int) =
    composer.emit({
        this.modifier = modifier
        // The description reads "on" or "off" to match selected.
        contentDescription = if (selected) "on" else "off"
        // The flipped value is fixed at composition. With selected true, a click hands content
        // false, and it keeps handing false until the bar is composed again with a new selected.
        onClick = { content(!selected) }.takeIf { enabled }
    })

/** The same toggle bar, laid out as a row. */
fun controlBarSwitchContentAlt(elevation: Float, enabled: Boolean, selected: Boolean, content: (Any?) -> Unit, modifier: m_2, composer: v_2, changed: Int) =
    composer.emit({ measurePolicy = LayoutNode.Row }) { controlBarSwitchContent(elevation, enabled, selected, content, modifier, composer, changed) }

/** One list item: its name (clicks go to [onClick] while [enabled]) and three icons that hand the item to their callbacks. */
fun listItemContent(item: ListItem, elevation: Float, enabled: Boolean, selectable: Boolean, checked: Boolean, onClick: () -> Unit, leading: (Any?) -> Unit, trailing: (Any?) -> Unit, supporting: (Any?) -> Unit, modifier: m_2, composer: v_2, changed: Int) =
    composer.emit({ this.modifier = modifier; measurePolicy = LayoutNode.Row; contentDescription = if (checked) "checked" else null }) {
        // The name comes from item.model().name(); this node is the only one whose click depends
        // on enabled.
        composer.emit({ text = item.model().name(); this.onClick = onClick.takeIf { enabled } })
        // The icons come in the order leading, trailing, supporting, and stay clickable whatever
        // enabled is.
        for (callback in listOf(leading, trailing, supporting)) composer.emit({ isImage = true; this.onClick = { callback(item) } })
    }

/** A button labelled with the action; a click while [enabled] hands its value to [leading], and [expanded] shows the other two choices. */
fun iconButtonContent(state: ActionState, elevation: Float, enabled: Boolean, selectable: Boolean, checked: Boolean, expanded: Boolean, leading: (Any?) -> Unit, trailing: (Any?) -> Unit, supporting: (Any?) -> Unit, modifier: m_2, composer: v_2, changed: Int) =
    composer.emit({ this.modifier = modifier }) {
        // The label is state.first; with enabled false, this button has no click handler.
        composer.emit({ onClick = CallbackAction(leading, state, 0).takeIf { enabled } }) { composer.emit({ text = state.first }) }
        // withIndex gives trailing 0 and supporting 1, so with the leading button's 0 the three
        // CallbackActions get kinds 0, 1 and 2. With expanded false, neither icon is emitted.
        if (expanded) for ((kind, callback) in listOf(trailing, supporting).withIndex()) composer.emit({ isImage = true; onClick = CallbackAction(callback, state, kind + 1) })
    }

/** The section's items in a row, one [listItemContent] each. */
fun lazyRowFooterContent(state: ListSection, enabled: Boolean, selectable: Boolean, onClick: () -> Unit, leading: (Any?) -> Unit, trailing: (Any?) -> Unit, supporting: (Any?) -> Unit, modifier: m_2, composer: v_2, changed: Int) =
    composer.emit({ this.modifier = modifier; measurePolicy = LayoutNode.Row }) {
        // LazyRowContent gets 0f as elevation, plus all of this call's callbacks and flags.
        h_2(LazyRowContent(state, enabled, selectable, 0f, onClick, leading, trailing, supporting, changed)).composeItems(composer)
    }
