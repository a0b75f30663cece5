/*
 * Builds composable content lambdas that render a list of items as stacked FieldSection blocks,
 * optionally separated by dividers. The lambdas capture the list, the shared selection set and the
 * styles, and read them only when the content is composed. Every section gets the same selection
 * set object.
 */
package app.otpinput

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.appColors
import app.theme.appDimens

/** Content that shows one [FieldSection] per item, one after another. */
fun fieldSections(
    items: ArrayList<Item>,
    isSelected: Boolean,
    selected: MutableSet<String>,
    textStyles: CustomTextStyles,
): @Composable () -> Unit = {
    for (item in items) {
        // Every section gets the same isSelected flag and the same selected set, with line limits
        // fixed at 5 to 6.
        FieldSection(
            isSelected,
            item = item,
            selectedIds = selected,
            textStyles = textStyles,
            maxLines = 6,
            minLines = 5,
        )
    }
}

/** Content that shows one [FieldSection] per item, with a divider between neighbouring sections. */
fun fieldSectionsWithDividers(
    items: ArrayList<Item>,
    isSelected: Boolean,
    selected: MutableSet<String>,
    textStyles: CustomTextStyles,
): @Composable () -> Unit = {
    items.forEachIndexed { index, item: Item ->
        FieldSection(
            isSelected,
            item = item,
            selectedIds = selected,
            textStyles = textStyles,
            maxLines = 6,
            minLines = 5,
        )

        // Only gaps between items get a divider. For example, 3 items get dividers after indexes 0
        // and 1, which is 2 dividers. An empty list draws nothing.
        if(index != items.lastIndex) {
            // The same small dimension sets both the side padding and the line thickness.
            Divider(
                Modifier
                    .padding(
                        horizontal = appDimens().small,
                    ),
                color = appColors().divider,
                thickness = appDimens().small,
            )
        }
    }
}
