/*
 * Checks two kinds of FourSlotComposeLambda by hosting each in a ComposeView and inspecting the
 * Android views it produces. Unlike the Java helpers, show forwards the host's changed flags
 * unchanged. The helper has counts the views whose text matches. In the entry test, the tracker
 * and the renderer append to one shared list, so its order proves which of them ran first.
 */
package app.compose

import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import app.navigation.state.EntryRenderer
import app.navigation.state.EntryTracker
import app.ui.container.DefaultContainerStyle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FourSlotComposeLambdaTest {
    private fun show(lambda: FourSlotComposeLambda) = ComposeView(RuntimeEnvironment.getApplication()).apply {
        setContent { composer, changed -> lambda.invoke(composer, changed) }
    }

    /**
     * Gathers every view whose rendered text contains the given string and returns how many there
     * are.
     */
    private fun ComposeView.has(text: String) =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.size

    // Kind 6: the tracker hears of the entry before the renderer composes that same entry in the container.
    @Test
    fun navEntryHostTracksThenRendersTheEntry() {
        val entry = s2.j_2("home")
        val events = ArrayList<String>()
        val view = show(FourSlotComposeLambda(entry, DefaultContainerStyle(), EntryTracker { events += "shown ${it.route}" },
            EntryRenderer { e, composer, _ -> events += "render ${e.route}"; app.ui.details.Details.show(e.route, "", "", "", composer, 0) }))
        assertEquals(listOf("shown home", "render home"), events)
        assertEquals(1, view.has("home"))
    }

    // Any other kind (here 7) shows the four observed values in one row.
    @Test
    fun otherKindsShowTheFourValuesInARow() {
        val view = show(FourSlotComposeLambda(app.flow.ObservedValue { "a" }, app.flow.ObservedValue { "b" },
            app.flow.ObservedValue { "c" }, app.flow.ObservedValue { "d" }, 0, 7))
        // The row is taken as the parent of the single view showing c, and its children are then
        // read in order, so the assertion checks their order as well as their content.
        val row = ArrayList<View>().also { view.findViewsWithText(it, "c", View.FIND_VIEWS_WITH_TEXT) }.single().parent as android.view.ViewGroup
        assertEquals(listOf("a", "b", "c", "d"), (0 until row.childCount).map { (row.getChildAt(it) as TextView).text.toString() })
    }
}
