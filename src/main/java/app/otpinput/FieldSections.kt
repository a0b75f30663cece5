/*
 * FieldSection emits one node for an item; its click handler changes the caller's selectedIds set
 * in place.
 */
package app.otpinput

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.emit

/** One choice of a form section, known by [id]. */
class Item(val id: String, val text: String)

/** The text styles a section's texts are drawn in. */
class CustomTextStyles

/** Shows [item]; while [isSelected], a click adds its id to [selectedIds] or takes it out. */
@Composable
fun FieldSection(isSelected: Boolean, item: Item, selectedIds: MutableSet<String>, textStyles: CustomTextStyles, maxLines: Int, minLines: Int) =
    currentComposer.emit({
        text = item.text
        // add gives false for an id already in the set, which is then removed, so clicks toggle
        // it; takeIf leaves no click handler when isSelected is false.
        onClick = { if (!selectedIds.add(item.id)) selectedIds.remove(item.id) }.takeIf { isSelected }
    })
