/*
 * Renders the field section builders in a ComposeView and checks the child views: one TextView per
 * item, a divider only between neighbours, and a selection set shared by clicks.
 */
package app.otpinput

import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FieldSectionsTest {
    /**
     * Takes the ComposeView's first child as the root and returns its direct children in order.
     */
    private fun show(content: () -> Unit) =
        (ComposeView(RuntimeEnvironment.getApplication()).apply { setContent { _, _ -> content() } }.getChildAt(0) as ViewGroup)
            .let { root -> (0 until root.childCount).map { root.getChildAt(it) } }

    @Test
    fun sectionsGetDividersOnlyBetweenNeighboursAndShareTheSelection() {
        val items = arrayListOf(Item("a", "A"), Item("b", "B"), Item("c", "C"))
        val selected = mutableSetOf<String>()
        val divided = show(fieldSectionsWithDividers(items, true, selected, CustomTextStyles()))
        // Dividers are not TextViews and map to null, so three items give five views with none at
        // either end.
        assertEquals(listOf("A", null, "B", null, "C"), divided.map { (it as? TextView)?.text?.toString() })
        divided[0].performClick()
        divided[4].performClick()
        divided[0].performClick()
        // Clicks on A, C, then A again leave only "c", so a second click removes an item from the
        // set.
        assertEquals(setOf("c"), selected)
        assertEquals(listOf("A", "B", "C"), show(fieldSections(items, false, selected, CustomTextStyles())).map { (it as TextView).text.toString() })
        assertEquals(0, show(fieldSectionsWithDividers(arrayListOf(), true, selected, CustomTextStyles())).size)
    }
}
