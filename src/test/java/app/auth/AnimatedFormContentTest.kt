package app.auth

import android.content.res.Resources
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import app.compose2.ResourceText
import app.ui.runtime.InputFieldState
import app.ui.runtime.TextFieldRenderer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnimatedFormContentTest {
    private val error = object : ResourceText() {
        override fun resolve(res: Resources) = "Invalid phone"
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {}
    }

    private fun views(view: View): List<View> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

    private fun show(enabled: Boolean, extraField: Boolean, message: ResourceText?, phone: TextFieldRenderer) =
        views(ComposeView(RuntimeEnvironment.getApplication()).apply {
            setContent { _, _ -> AnimatedFormContent(enabled, phone, extraField, InputFieldState(), message) }
        })

    @Test
    fun formShowsTheExtraFieldAndErrorOnlyWhenAskedAndTypingReachesTheState() {
        val phone = TextFieldRenderer()
        val full = show(true, true, error, phone)
        assertEquals(2, full.count { it is EditText })
        assertEquals(listOf("Invalid phone"), full.filter { it !is EditText && it is TextView }.map { (it as TextView).text.toString() })
        (full.first { it is EditText } as EditText).setText("555")
        assertEquals("555", phone.text)

        val plain = show(false, false, null, phone)
        assertEquals(1, plain.count { it is EditText })
        assertEquals(0, plain.count { it !is EditText && it is TextView })
        (plain.first { it is EditText } as EditText).setText("1")
        assertEquals("555", phone.text)
    }
}
