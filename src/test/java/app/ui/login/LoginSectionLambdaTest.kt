/*
 * Composes three LoginSectionLambda variants in a ComposeView and works through the views they
 * produce. The variants are the sign-up fields for a given step, the saved payment methods row,
 * and a text field's key-input modifier. Fields are found by content description and typed into,
 * then the controllers passed in are checked for the text. The texts helper collects displayed
 * labels and errors, leaving out editable fields so typed input is not mistaken for shown text.
 * The key-input test captures the modifier returned during composition and sends a key event
 * straight to its single KeyHandler.
 */
package app.ui.login

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.input.key.a_2.KeyHandler
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginSectionLambdaTest {
    private fun show(section: LoginSectionLambda) = ComposeView(RuntimeEnvironment.getApplication()).apply {
        // The null first argument is passed where the section takes its modifier or scope.
        setContent { composer, _ -> section.invoke(null, composer, 0) }
    }

    private fun ComposeView.described(name: String): List<View> =
        ArrayList<View>().also { findViewsWithText(it, name, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }

    private fun ComposeView.texts(): List<String> = ArrayList<String>().also { out ->
        fun walk(v: View) {
            // EditText is a TextView, so it is excluded explicitly to keep field contents out of
            // the list.
            if (v is TextView && v !is EditText) out += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(this)
    }

    // Email step: email field and the error, no phone; phone step: phone and name fields, what is typed reaches their controllers while enabled.
    @Test
    fun signUpSectionShowsTheFieldsOfItsStep() {
        val email = L9.DropdownField(emptyList())
        val name = L9.DropdownField(emptyList())
        val error = y8.SignUpError("Invalid email")
        // Email step with an error: the email field is bound to its controller and the error is
        // shown as text.
        var view = show(LoginSectionLambda(true, email, B8.SignUpStep.InputtingEmail, D0.q_2(null), 0, error, L9.PhoneNumberController(), true, name))
        (view.described("email").single() as EditText).setText("a@b.c")
        assertEquals("a@b.c", email.text)
        assertTrue(view.described("phone").isEmpty())
        assertTrue("Invalid email" in view.texts())

        val phone = L9.PhoneNumberController()
        view = show(LoginSectionLambda(true, email, B8.SignUpStep.InputtingPhoneOrName, D0.q_2(null), 0, null, phone, true, name))
        (view.described("phone").single() as EditText).setText("5551234")
        assertEquals("5551234", phone.text)
        (view.described("name").single() as EditText).setText("Ann")
        assertEquals("Ann", name.text)

        // A disabled step shows its fields disabled and keeps nothing typed.
        view = show(LoginSectionLambda(false, email, B8.SignUpStep.InputtingPhoneOrName, D0.q_2(null), 0, null, phone, true, name))
        val field = view.described("phone").single() as EditText
        field.setText("999")
        // Typing 999 leaves the controller at 5551234, and both fields report disabled.
        assertEquals(listOf("5551234", false, false), listOf(phone.text, field.isEnabled, view.described("name").single().isEnabled))
    }

    // The saved-methods row: one button per saved method (no row scrolling while processing), a click selects it.
    @Test
    fun savedMethodsRowSelectsTheClickedMethod() {
        val selected = ArrayList<Any?>()
        val view = ComposeView(RuntimeEnvironment.getApplication()).apply {
            setContent { composer, _ ->
                LoginSectionLambda(false, a0.A_2(), 0, S8.SavedPaymentMethodLabels(listOf("Visa 4242", "Bank 6789")), false, { Unit },
                    { v: Any? -> selected += v }, { _: Any? -> }, { _: Any? -> })
                    .invoke(androidx.compose.foundation.layout.c_2(null, o1.a_2.of(0, 400, 0, 100)), composer, 0)
            }
        }
        // single() fails if the label appears on more or fewer than one button.
        val buttons = ArrayList<View>().also { view.findViewsWithText(it, "Bank 6789", View.FIND_VIEWS_WITH_TEXT) }
        buttons.single().performClick()
        assertEquals(listOf("Bank 6789"), selected)
    }

    // The key-input modifier inserts a typed character over the selection: "abc" with "b" selected, typing x gives "axc".
    @Test
    fun keyInputReplacesTheSelectionWithTheTypedCharacter() {
        val typed = ArrayList<String>()
        var modifier: Any? = null
        val state = object : g0.u0_2() { override fun c() = null }
        // The selection is packed as start 1 in the high 32 bits and end 2 in the low 32, covering
        // "b".
        val value = i1.y_2(c1.f_2("abc"), (1L shl 32) or 2L, null)
        ComposeView(RuntimeEnvironment.getApplication()).setContent { composer, _ ->
            modifier = LoginSectionLambda(state, i0.v_2(), value, true, false, object : i1.n_2 {}, g0.x0_2(),
                { v: i1.y_2 -> typed += v.a_3.a }, 0).invoke(null, composer, 0)
        }
        // Exactly one KeyHandler must be among the modifier's elements.
        val handler = (modifier as A0.m_2).elements.filterIsInstance<KeyHandler>().single()
        // True means the handler consumed the key, after which the updated value reaches the
        // callback.
        assertTrue(handler.onKeyEvent(N0.b_2(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_X))))
        assertEquals(listOf("axc"), typed)
    }
}
