/*
 * Renders code cells, a dropdown, labels and indicators in a ComposeView hosted by a Robolectric
 * activity, and calls the small action objects behind them directly. show() idles the main looper
 * after setContent so the composition has run before views are read, and views() flattens the tree
 * in pre-order, each parent before its children. Key, focus and semantics actions get hand-made
 * arguments, so their effects on shared snapshot states and the focus owner can be checked without
 * real input.
 */
package app.otpinput

import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import app.keyhandling.OtpKeyHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OtpInputUiTest {
    private fun show(content: (p0.v_2) -> Unit): ComposeView {
        val view = ComposeView(Robolectric.buildActivity(Activity::class.java).setup().get())
        view.setContent { composer, _ -> content(composer) }
        // Without idling, posted recompositions and effects would not have run when the assertions
        // read the views.
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun otpCellShowsItsValueAndTracksFocusAndBackspace() {
        val code = MutableStateFlow("4")
        val element = OtpElement(OtpController(code, 2))
        val owner = D0.k_2()
        val first = D0.q_2(owner)
        val second = D0.q_2(owner)
        val selected = p0.SnapshotState(-1)
        val view = show { composer ->
            OtpFieldContent(element, 0, selected, true, first, owner, false, OtpCellStyle(), 0).invoke(composer, 0)
            OtpFieldContent(element, 1, selected, false, second, owner, true, OtpCellStyle(), 0).invoke(composer, 0)
        }
        assertEquals(listOf("4", ""), texts(view))
        assertEquals(listOf(true, false), views(view).filterIsInstance<TextView>().map { it.isEnabled })
        code.value = "47"
        shadowOf(Looper.getMainLooper()).idle()
        // After the code becomes "47" the second cell, built with true in its seventh argument,
        // shows "●" instead of the 7.
        assertEquals(listOf("4", "●"), texts(view))

        // A focus change reporting true writes the cell's index 1 into selected; one reporting
        // false resets it to -1.
        FocusChangeAction(1, true, selected).invoke { true }
        assertEquals(1, selected.value)
        FocusChangeAction(1, true, selected).invoke { false }
        assertEquals(-1, selected.value)

        // Backspace on an empty cell moves the focus back; on a filled one it is not handled.
        owner.focused = second
        val backspace = N0.b_2(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        assertFalse(OtpKeyHandler(1, owner, element, p0.SnapshotState("7")).invoke(backspace))
        assertTrue(OtpKeyHandler(1, owner, element, p0.SnapshotState("")).invoke(backspace))
        assertEquals(first, owner.focused)
        // Next moves focus on, Done clears it.
        FocusRequestAction(owner, 1).invoke(object : app.ui.login.O_2 {})
        assertEquals(second, owner.focused)
        FocusRequestAction(owner, 2).invoke(object : app.ui.login.O_2 {})
        assertNull(owner.focused)
    }

    @Test
    fun dropdownMarksTheSelectedItemAndAClickSelectsAndCloses() {
        val controller = Controller()
        val expanded = p0.SnapshotState<Any?>(true)
        val selected = p0.SnapshotState<Any?>(0)
        val view = show { composer ->
            DropdownMenuContent(listOf("Checking", "Savings"), 0L, selected, controller, expanded)
                .invoke(object : Z.v_2 {}, composer, 0)
        }
        val items = views(view).filterIsInstance<TextView>()
        assertEquals("selected", items[0].contentDescription)
        assertNull(items[1].contentDescription)
        items[1].performClick()
        // Clicking "Savings" closes the menu and moves the controller's index to 1.
        assertEquals(false, expanded.value)
        assertEquals(1, controller.selectedIndex.value)
    }

    @Test
    fun labelsAndIndicatorsShowTheirTexts() {
        val view = show { composer ->
            TextOrDialogContent("Email", true).invoke(composer, 0)
            TextOrDialogContent("Name", false).invoke(composer, 0)
            IndicatorContent(false, 0, 0).invoke(composer, 0)
            IndicatorContent(true, 0, 0).invoke(composer, 0)
            IndicatorContent(false, 1, 0).invoke(composer, 0)
            IndicatorContent(0, true).invoke(composer, 0)
        }
        // Only "Email", built with true, gets the " (optional)" suffix.
        assertEquals(listOf("Email (optional)", "Name", "●", ""), texts(view))
        assertEquals(listOf("Show", "Filled"), views(view).takeLast(2).map { it.contentDescription })
    }

    @Test
    fun smallActionsSetTheirStates() = runBlocking {
        val state = p0.SnapshotState<Any?>(null)
        // With 0 the action stores true; with 5 it stores a fixed integer, replacing whatever was
        // there.
        ToggleStateAction(state, 0).invoke()
        assertEquals(true, state.value)
        ToggleStateAction(state, 5).invoke()
        assertEquals(2131165472, state.value)

        val set = HashMap<Any, Any?>()
        // The semantics receiver records every key and value into set, so the ContentDescription
        // entry can be read back as ["OTP-2"] for index 2.
        LabelSemanticsAction(2, 0).invoke(a1.j_2 { key, value -> set[key] = value })
        assertEquals(listOf("OTP-2"), set[a1.r_2.ContentDescription])

        // The bottom sheet may not hide while the status is active.
        val status = p0.SnapshotState(app.status.Status(app.status.StatusKind.Active))
        assertEquals(false, PropertyLambda(status, 8).invoke(j0.a1_2.Hidden))

        var calls = 0
        // invoke() runs the wrapped function exactly once.
        DelegatingAction({ calls++ }, 0).invoke()
        assertEquals(1, calls)

        val tree = B0.h_2()
        val node = B0.g_2()
        // The coroutine body runs with runBlocking's scope as receiver and finishes before the
        // check.
        autofillRegisterCoroutine(tree, node).invoke(this)
        assertEquals(node, tree.a[node.d])
    }
}
