/*
 * Exercises ComposeHelpers under Robolectric. It covers index and serial-descriptor checks, a
 * retry loop for suspending blocks, an options-to-config mapping, and several composables rendered
 * into a ComposeView. The composable tests share four helpers: show hosts the content, idle drains
 * the main looper so clicks, edits and sheet changes settle, and views and texts flatten the tree
 * for assertions. Callbacks passed to the composables record into local lists, so each test
 * compares the recorded order or count.
 */
package app.helpers

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.material.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.helpers.ComposeHelpers.Companion.mapToConfig
import app.signup.InputStep
import bottomsheet.ModalState
import component.LinkComponent
import config.ConfigMode
import config.ConfigResult
import inlinesignup.AuthScreenHostState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.StructureKind
import link.LinkAccountPickerCoordinator
import options.PaymentMethodLayout
import options.ValueOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComposeHelpersTest {
    /**
     * setContent passes the composer and changed arguments explicitly; both are ignored and the
     * block runs as written.
     */
    private fun show(content: () -> Unit) = ComposeView(RuntimeEnvironment.getApplication()).apply { setContent { _, _ -> content() } }
    /**
     * Work posted to the paused main looper, such as click handling and state updates, only runs
     * once it is idled.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Pre-order walk: a view comes before its children, so texts keep the on-screen nesting order.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    private fun View.texts() = views(this).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun indexChecksAcceptOnlyInRangeAndCheckBoundsBeforeOrder() {
        // Element indexes are valid in 0 until size, so 2 of 3 passes and 3 of 3 throws; a
        // position index may also equal size.
        ComposeHelpers.checkElementIndex(2, 3)
        assertThrows(IndexOutOfBoundsException::class.java) { ComposeHelpers.checkElementIndex(3, 3) }
        ComposeHelpers.checkPositionIndex(3, 3)
        assertThrows(IndexOutOfBoundsException::class.java) { ComposeHelpers.checkPositionIndex(-1, 3) }
        // The empty range 2..2 is allowed. An end past size throws IndexOutOfBounds. A start after
        // the end throws IllegalArgument even though both ends are in bounds.
        ComposeHelpers.checkRangeIndices(2, 2, 5)
        assertThrows(IndexOutOfBoundsException::class.java) { ComposeHelpers.checkRangeIndices(0, 6, 5) }
        assertThrows(IllegalArgumentException::class.java) { ComposeHelpers.checkRangeIndices(3, 2, 5) }
    }

    @Test
    fun repeatSuspendRetriesOnlyCancellation() = runBlocking {
        var calls = 0
        // Two cancellations are followed by a normal return, giving three calls; the loop stops at
        // the first success.
        ComposeHelpers.repeatSuspend(5) { if (++calls < 3) throw CancellationException() }
        assertEquals(3, calls)
        calls = 0
        // When every attempt is cancelled, the loop stops after the limit of 2 and returns
        // normally, since the next assertion is reached.
        ComposeHelpers.repeatSuspend(2) { calls++; throw CancellationException() }
        assertEquals(2, calls)
        // Any exception other than cancellation escapes on the first attempt.
        assertThrows(IllegalStateException::class.java) { runBlocking { ComposeHelpers.repeatSuspend(3) { error("boom") } } }
        // runBlocking returns its last expression, and a JUnit test method must return Unit.
        Unit
    }

    @Test
    fun serialDescriptorsRejectBuiltInNamesAndClassKind() {
        // Built-in names are refused even in a lower-case qualified form; any other name gets a
        // STRING primitive descriptor.
        assertThrows(IllegalArgumentException::class.java) { ComposeHelpers.validateUniqueSerialName("Int") }
        assertThrows(IllegalArgumentException::class.java) { ComposeHelpers.validateUniqueSerialName("kotlin.string") }
        assertThrows(IllegalArgumentException::class.java) { ComposeHelpers.validateUniqueSerialName("UInt") }
        assertEquals(PrimitiveKind.STRING, ComposeHelpers.validateUniqueSerialName("app.Money").kind)
        // The builder block adds one element. A MAP descriptor without a block has none, and CLASS
        // kind is refused outright.
        val list = ComposeHelpers.createSerialDescriptor("app.Pair", StructureKind.LIST, arrayOf()) { element("first", String.serializer().descriptor) }
        assertEquals(1, list.elementsCount)
        assertEquals(0, ComposeHelpers.buildSerialDescriptor("app.Empty", StructureKind.MAP, arrayOf()).elementsCount)
        assertThrows(IllegalArgumentException::class.java) { ComposeHelpers.buildSerialDescriptor("app.C", StructureKind.CLASS, arrayOf()) }
    }

    @Test
    fun optionsMapToConfig() {
        // The booleans pass straight through, and the layout value Full becomes ConfigMode.Full.
        assertEquals(ConfigResult(true, ConfigMode.Full, false), ValueOptions(true, PaymentMethodLayout.Full, false).mapToConfig())
    }

    @Test
    fun inlineSignUpReportsStatesAndOpensTheEmailFieldOnTheMerchantName() {
        val coordinator = LinkAccountPickerCoordinator()
        val states = ArrayList<AuthScreenHostState>()
        // The signup content obtains a view model, so the composition must provide a
        // ViewModelStoreOwner local.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        val view = show {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                ComposeHelpers.linkConfigurationContent(coordinator, true, { _, s -> states += s }, androidx.compose.ui.Modifier)
            }
        }
        // Nothing is drawn until the coordinator holds metadata.
        assertEquals(emptyList<String>(), view.texts())
        coordinator.metaData.value = LinkComponent("Shop")
        view.compose()
        assertEquals(listOf("Shop"), view.texts())
        // Clicking the merchant name expands the signup, so the callback sees the collapsed state
        // first and then the expanded one.
        views(view).first { it is TextView }.performClick()
        idle()
        assertEquals(listOf(false, true), states.map { it.expanded })
        // Idling after setText lets the change handling and any state updates finish before the
        // assertions read them.
        fun type(email: String) = views(view).filterIsInstance<EditText>().single().setText(email).also { idle() }
        type("a@b.test")
        // An address that cannot be looked up shows an error line and keeps the step at email
        // input. A second address clears the error and advances to phone or name.
        assertEquals(listOf("Shop", "a@b.test", "Couldn't look up a@b.test."), view.texts())
        assertEquals(InputStep.InputtingEmail, states.last().signUpState)
        type("a@b.co")
        assertEquals(listOf("Shop", "a@b.co"), view.texts())
        assertEquals(InputStep.InputtingPhoneOrName, states.last().signUpState)
    }

    @Test
    fun topBarAndLabelButtonsWorkOnlyWhileEnabledAndBannerShowsTestMode() {
        val pressed = ArrayList<String>()
        // The same layout is drawn enabled and then disabled. The texts match both times, but only
        // the enabled pass records clicks, so pressed holds each name once.
        for (enabled in listOf(true, false)) {
            val view = show {
                ComposeHelpers.topBar(PaymentSheetState("Pay", enabled), { pressed += "close" }, { pressed += "edit" })
                ComposeHelpers.testModeBanner()
                // The label text comes from a resource id, which the assertion resolves through
                // the view's context.
                ComposeHelpers.themedLabel(0x7f1101a8, enabled, Color.Black) { pressed += "label" }
            }
            assertEquals(listOf("Pay", "TEST MODE", view.context.getString(0x7f1101a8)), view.texts())
            views(view).filter { it.hasOnClickListeners() }.forEach { it.performClick() }
        }
        assertEquals(listOf("close", "edit", "label"), pressed)
    }

    @Test
    fun sheetShowsItsContentOnlyWhileShownAndReportsDismissalOnce() = runBlocking {
        var sheet: ModalState? = null
        var dismissed = 0
        val view = show {
            // The sheet state is captured during composition so the test can show and hide the
            // sheet from outside.
            val state = ComposeHelpers.rememberSheetState().also { sheet = it }
            ComposeHelpers.updateStatusBarColor(state, { dismissed++ }) { Text("Body") }
        }
        assertEquals(emptyList<String>(), view.texts())
        // show and hide are suspending calls, which is why this test runs inside runBlocking.
        sheet!!.modalBottomSheetState.show()
        idle()
        assertEquals(listOf("Body"), view.texts())
        sheet!!.modalBottomSheetState.hide()
        idle()
        assertEquals(emptyList<String>(), view.texts())
        // Hiding the sheet reports dismissal exactly once.
        assertEquals(1, dismissed)
    }

    @Test
    fun saveableStateIsSavedThroughTheRegistryAndRestoredOnce() {
        // Minimal registry: restored values are removed when consumed, so each key restores at
        // most once, and providers stay registered until their entry is unregistered.
        class Registry(val restored: MutableMap<String, Any?>) : SaveableStateRegistry {
            val providers = HashMap<String, () -> Any?>()
            override fun canBeSaved(value: Any) = true
            override fun consumeRestored(key: String) = restored.remove(key)
            override fun registerProvider(key: String, valueProvider: () -> Any?) =
                SaveableStateRegistry.Entry { providers.remove(key) }.also { providers[key] = valueProvider }
        }
        val first = Registry(HashMap())
        var inits = 0
        val values = ArrayList<Any>()
        fun host(registry: Registry) = show {
            CompositionLocalProvider(LocalSaveableStateRegistry provides registry) {
                values += ComposeHelpers.rememberSaveableState(init = { "v${++inits}" })
                values += ComposeHelpers.rememberSaveableState(init = { "v${++inits}" })
            }
        }
        host(first)
        // Calling each provider stands in for saving; there are two keys, one per
        // rememberSaveableState call.
        val saved = first.providers.mapValues { it.value() }
        assertEquals(setOf("v1", "v2"), saved.values.toSet())
        // The second host receives the saved map as restored state, so both values return without
        // calling init. inits stays 2 and values lists v1 and v2 twice.
        host(Registry(saved.toMutableMap()))
        assertEquals(listOf("v1", "v2", "v1", "v2"), values)
        assertEquals(2, inits)
    }
}
