package app.selmenix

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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComposeScreenContentTest {
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun sheetScreenNamesMethodsAndSelectsTheClickedOneAndSlotLayoutShowsBothSlots() {
        val activity = Robolectric.buildActivity(CustomerSheetActivity::class.java).setup().get()
        val viewModel = activity.v()
        viewModel.viewState.value = viewModel.viewState.value.copy(paymentMethodCodes = listOf("card", "us_bank_account"))
        val view = ComposeView(activity)
        view.setContent { composer, _ ->
            ComposeScreenContent(6, activity, p0.w_2.x(viewModel.viewState, composer)).invoke(composer, 0)
        }
        val buttons = views(view).filterIsInstance<Button>()
        assertEquals(listOf("Card", "Us bank account"), buttons.map { it.text.toString() })
        buttons[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("us_bank_account", viewModel.viewState.value.selectedCode)

        val slots = ComposeView(activity)
        slots.setContent { composer, _ ->
            ComposeScreenContent(0, w0.a_2(1) { c: Any?, _: Any? -> (c as p0.v_2).emit({ text = "top" }) },
                w0.a_2(2) { c: Any?, _: Any? -> (c as p0.v_2).emit({ text = "bottom" }) }).invoke(composer, 0)
        }
        assertEquals(listOf("top", "bottom"), views(slots).filterIsInstance<TextView>().map { it.text.toString() })
    }
}
