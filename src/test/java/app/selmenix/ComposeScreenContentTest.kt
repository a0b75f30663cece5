/*
 * Starts the customer sheet activity with payment method codes as an extra, checks its buttons and
 * the selection a click makes, then renders ComposeScreenContent with two text slots. views()
 * flattens the view tree parent first, so buttons and texts come in layout order.
 */
package app.selmenix

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.node.emit
import androidx.compose.ui.platform.ComposeView
import com.stripe.android.customersheet.CustomerSheetActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComposeScreenContentTest {
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun customerSheetStartsWithTheMethodsAndSelectsTheClickedOne() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CustomerSheetActivity::class.java)
            .putExtra("methods", arrayOf("card", "us_bank_account"))
        val activity = Robolectric.buildActivity(CustomerSheetActivity::class.java, intent).setup().get()
        val buttons = views(activity.findViewById<View>(android.R.id.content)!!).filterIsInstance<Button>()
        // Labels come from the codes: "us_bank_account" becomes "Us bank account", first letter
        // upper-cased and underscores turned into spaces.
        assertEquals(listOf("Card", "Us bank account"), buttons.map { it.text.toString() })
        buttons[1].performClick()
        // Idling the main looper lets the click's work finish before the view state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("us_bank_account", activity.v().viewState.value.selectedCode)
    }

    @Test
    fun slotLayoutShowsBothSlots() {
        val slots = ComposeView(RuntimeEnvironment.getApplication())
        slots.setContent { composer, _ ->
            ComposeScreenContent(0, w0.a_2(1) { c: Any?, _: Any? -> (c as p0.v_2).emit({ text = "top" }) },
                w0.a_2(2) { c: Any?, _: Any? -> (c as p0.v_2).emit({ text = "bottom" }) }).invoke(composer, 0)
        }
        assertEquals(listOf("top", "bottom"), views(slots).filterIsInstance<TextView>().map { it.text.toString() })
    }
}
