/*
 * Renders the sign-up composables into a ComposeView under Robolectric and flattens the view tree.
 * The tests then check which inputs, labels and IME actions appear and where typing goes. show
 * builds AnimatedFormContent from the given flags, message and phone renderer. views lists a group
 * before its children, and texts keeps the labels of non-editable TextViews.
 */
package app.auth

import android.content.res.Resources
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import app.actions.AuthActions
import app.compose2.ResourceText
import app.ui.runtime.InputFieldState
import app.ui.runtime.TextFieldRenderer
import app.viewmodel.SignUpViewModel
import androidx.compose.ui.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AuthFormsTest {
    /**
     * A ResourceText resolving to one fixed message whatever Resources it gets, so no string
     * resource is needed.
     */
    private val error = object : ResourceText() {
        override fun resolve(res: Resources) = "Invalid phone"
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {}
    }

    private fun views(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

    /**
     * EditText extends TextView, so the second check keeps input fields out of the label list.
     */
    private fun texts(views: List<View>) = views.filter { it is TextView && it !is EditText }.map { (it as TextView).text.toString() }

    private fun show(enabled: Boolean, extraField: Boolean, message: ResourceText?, phone: TextFieldRenderer) =
        views(ComposeView(RuntimeEnvironment.getApplication()).apply {
            setContent { _, _ -> AnimatedFormContent(enabled, phone, extraField, InputFieldState(), message) }
        })

    @Test
    fun formShowsTheExtraFieldAndErrorOnlyWhenAskedAndTypingReachesTheState() {
        val phone = TextFieldRenderer()
        val full = show(true, true, error, phone)
        // With the extra field, the first input moves on with Next and the last finishes with
        // Done.
        assertEquals(listOf(EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE), full.filterIsInstance<EditText>().map { it.imeOptions })
        assertEquals(listOf("Invalid phone"), texts(full))
        (full.first { it is EditText } as EditText).setText("555")
        // Typing into the first field while enabled must reach the phone renderer.
        assertEquals("555", phone.text)

        val plain = show(false, false, null, phone)
        assertEquals(listOf(EditorInfo.IME_ACTION_DONE), plain.filterIsInstance<EditText>().map { it.imeOptions })
        assertEquals(emptyList<String>(), texts(plain))
        (plain.first { it is EditText } as EditText).setText("1")
        // The disabled form drops the 1 typed above, so the renderer still holds 555 from the
        // first render.
        assertEquals("555", phone.text)
    }

    @Test
    fun signUpCardShowsTitleAndEmailAndItsHeaderTogglesTheForm() {
        val model = SignUpViewModel()
        val card = views(ComposeView(RuntimeEnvironment.getApplication()).apply {
            setContent { _, _ ->
                AuthScreenHost("a@b.c", InputFieldState(), TextFieldRenderer(), InputFieldState(), object : AuthActions {}, true, true, false,
                    null, model, Modifier)
            }
        })
        assertEquals(listOf("[x]", "Save your info for faster checkout", "Sign up with a@b.c"), texts(card))
        assertEquals(1, card.count { it is EditText })
        // Clicking every clickable view includes the header, which must set the model's expanded
        // flag to true.
        card.filter { it.hasOnClickListeners() }.forEach { it.performClick() }
        assertEquals(true, model.expanded.value)
    }
}
