/*
 * Checks UI helpers one at a time under Robolectric. It covers a View tooltip, logging of a
 * preloaded experiment to an in-memory tracker, the three-element error detail list, and the top
 * bar built by CloseButton. It also covers remembering composable lambdas across compositions,
 * array and bit helpers, scroll-capped elevation and scope reuse. The compose helper runs a body
 * against a fresh root LayoutNode, passing locals for context, navigation controller and
 * close-enabled flag, so the nodes it builds can be inspected directly. Tests share nothing; each
 * builds its own tracker, controller, slot map or view.
 */
package app.ui.compose

import analytics.AnalyticsEvent
import analytics.DefaultEventTracker
import android.view.View
import android.content.ContextWrapper
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.node.LayoutNode
import bridge.BridgeError
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import experiments.Experiment
import foundation.ScrollingState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UiHelpersTest {
    /**
     * Only the arb id and the experiment map vary between calls; the holder id is always holder_1,
     * which is the account_holder_id the logged event is expected to carry.
     */
    private fun manifest(arbId: String?, experiments: Map<String, String>?) = FinancialConnectionsSessionManifest().apply {
        k0 = arbId
        h0 = "holder_1"
        p0 = experiments
    }

    @Test
    fun tooltipIsTheViewsOwn() {
        val view = View(RuntimeEnvironment.getApplication())
        UiHelpers.setTooltip(view, "Close")
        assertEquals("Close", view.tooltipText)
        // Passing null after a real value shows that the helper clears the tooltip rather than
        // leaving the previous one in place.
        UiHelpers.setTooltip(view, null)
        assertNull(view.tooltipText)
    }

    @Test
    fun preloadedExperimentIsLoggedOnlyWithAllThreeValues() = runBlocking {
        val tracker = DefaultEventTracker()
        val experiment = Experiment("connections_consumer_incentive")
        // With an arb id present and the experiment's name as a key in the map, exactly one event
        // is logged, carrying the experiment name, arb id and holder id.
        UiHelpers.logPreloadedExperiment(tracker, experiment, manifest("arb_1", mapOf("connections_consumer_incentive" to "treatment")))
        assertEquals(
            listOf(AnalyticsEvent("preloaded_experiment_retrieved",
                mapOf("experiment_retrieved" to "connections_consumer_incentive", "arb_id" to "arb_1", "account_holder_id" to "holder_1"),
                false)),
            tracker.events,
        )
        // Each of the next three calls drops one input (no arb id, a map without this experiment's
        // key, no map at all); the count staying at 1 proves none of them logs.
        UiHelpers.logPreloadedExperiment(tracker, experiment, manifest(null, mapOf("connections_consumer_incentive" to "treatment")))
        UiHelpers.logPreloadedExperiment(tracker, experiment, manifest("arb_1", mapOf("other" to "control")))
        UiHelpers.logPreloadedExperiment(tracker, experiment, manifest("arb_1", null))
        assertEquals(1, tracker.events.size)
    }

    @Test
    fun errorDetailsAreCodeMessageDetails() {
        // A BridgeError keeps its own code and message, with null as the third element.
        assertEquals(listOf("channel-error", "Unable to establish connection", null),
            UiHelpers.errorDetails(BridgeError("channel-error", "Unable to establish connection")))
        val details = UiHelpers.errorDetails(IllegalStateException("boom"))
        assertEquals("java.lang.IllegalStateException: boom", details[0])
        assertEquals("IllegalStateException", details[1])
        // For other throwables only the prefix is checked, because the stack trace text after it
        // depends on the runtime.
        assertTrue((details[2] as String).startsWith("Cause: null, Stacktrace: java.lang.IllegalStateException: boom"))
    }

    /**
     * Reusing one slots map across two calls lets what the first composition stored be found by
     * the second; the default body draws the close button against the given onClose.
     */
    private fun compose(context: Any, controller: nav.NavigationController, closeEnabled: Boolean, onClose: () -> Unit, slots: HashMap<String, Any?> = HashMap(),
                        body: (p0.v_2) -> Unit = { UiHelpers.CloseButton(false, 0f, false, onClose, it, 0, 7) }): LayoutNode {
        val root = LayoutNode()
        body(p0.v_2(slots, root, mapOf(V0.M_2.b to context, navstate.NavigationLocals.controller to controller, navstate.NavigationLocals.closeEnabled to closeEnabled)))
        return root
    }

    /** A context whose back presses go to its own dispatcher, as an activity's do. */
    private class BackContext : ContextWrapper(RuntimeEnvironment.getApplication()), OnBackPressedDispatcherOwner {
        /**
         * A lifecycle fixed at RESUMED that keeps no observers is enough to make this context a
         * dispatcher owner.
         */
        override val lifecycle: Lifecycle = object : Lifecycle() {
            override val currentState get() = State.RESUMED
            override fun addObserver(observer: LifecycleObserver) {}
            override fun removeObserver(observer: LifecycleObserver) {}
        }
        override val onBackPressedDispatcher = OnBackPressedDispatcher()
    }

    @Test
    fun closeButtonShowsBackLogoAndCloseWiredToTheirActions() {
        val activity = BackContext()
        var backs = 0
        activity.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { backs++ }
        })
        var closes = 0
        // Two back-stack entries put the current screen past the first, so the bar includes a back
        // button.
        val controller = nav.NavigationController().apply { backStack.addAll(listOf("institution_picker", "consent")) }
        val bar = compose(activity, controller, true, { closes++ }).children.single()
        assertSame(LayoutNode.Row, bar.measurePolicy)
        // The destructuring expects back, logo and close in that order as the row's first three
        // children.
        val (back, logo, close) = bar.children
        // The back click reaches the callback registered on this context's dispatcher, which is
        // how the count becomes 1.
        back.onClick!!()
        assertEquals(1, backs)
        assertEquals("Back", back.children.single().contentDescription)
        assertEquals("Logo", logo.contentDescription)
        // With closing enabled the logo has no colour filter.
        assertNull(logo.colorFilter)
        close.onClick!!()
        assertEquals(1, closes)
        assertEquals("Close", close.children.single().contentDescription)

        // On the first screen there is no back button; with closing disabled the logo is greyed out.
        controller.backStack.removeAt(0)
        val first = compose(activity, controller, false, { closes++ }).children.single()
        // Only logo and close remain once the back stack holds a single entry.
        assertEquals(2, first.children.size)
        assertNotNull(first.children[0].colorFilter)
    }

    @Test
    fun composableLambdaIsRememberedPerPositionWithItsLatestBlock() {
        val slots = HashMap<String, Any?>()
        val controller = nav.NavigationController()
        val first = arrayOfNulls<w0.a_2>(1)
        val blockA = { _: Any?, _: Any? -> "a" }
        val blockB = { _: Any?, _: Any? -> "b" }
        // Both compositions use key 7 against the same slots, so the second call must find the
        // first's object.
        compose(RuntimeEnvironment.getApplication(), controller, true, {}, slots) { first[0] = UiHelpers.rememberComposableLambda(it, 7, blockA) }
        compose(RuntimeEnvironment.getApplication(), controller, true, {}, slots) {
            assertSame(first[0], UiHelpers.rememberComposableLambda(it, 7, blockB))
        }
        // The kept instance now runs blockB, so a remembered lambda is updated with the latest
        // block, not frozen at the first.
        assertEquals("b", first[0]!!.invoke(null, 0))
        val made = UiHelpers.createComposableLambda(7, blockA, false)
        // Without slots nothing is remembered, so each call builds a new object.
        assertNotSame(made, UiHelpers.createComposableLambda(7, blockA, false))
        assertEquals("a", made.invoke(null, 0))
    }

    @Test
    fun arrayAndBitHelpers() {
        val pairs = arrayOf<Any?>("a", 1)
        // Index 2 appends the key/value pair after the existing one; index 0 puts it in front.
        val inserted = UiHelpers.insertPair(pairs, 2, "b", 2)
        assertArrayEquals(arrayOf<Any?>("a", 1, "b", 2), inserted)
        assertArrayEquals(arrayOf<Any?>("b", 2, "a", 1), UiHelpers.insertPair(pairs, 0, "b", 2))
        // removePair(2, …) drops the two elements starting at index 2, while removeAt(1, …) drops
        // one element.
        assertArrayEquals(arrayOf<Any?>("a", 1), UiHelpers.removePair(2, inserted))
        assertArrayEquals(arrayOf<Any?>("a", "b", 2), UiHelpers.removeAt(1, inserted))
        assertEquals(0b110 shl 4, UiHelpers.computeShift(0b110, 11))
        // The five bits above the low six are returned: 0b1_01101_000000 gives 0b01101, and the
        // higher 1 is dropped.
        assertEquals(0b01101, UiHelpers.extractBits(0b1_01101_000000, 6))
    }

    @Test
    fun elevationFollowsScrollUpToTheTopBarDefault() {
        val state = ScrollingState()
        state.scroll.position = 2.5f
        // Below the default the elevation equals the scroll position, here 2.5.
        assertEquals(2.5f, UiHelpers.cappedElevation(state), 0f)
        state.scroll.position = 40f
        // A scroll of 40 is past the top bar default, so the result is capped at it.
        assertEquals(material.TopBarDefaults.elevation, UiHelpers.cappedElevation(state), 0f)
    }

    @Test
    fun scopeReuse() {
        val scope = p0.n0_2()
        // A null current scope is always reusable.
        assertTrue(UiHelpers.canReuseScope(null, scope))
        val owned = p0.n0_2().apply { b = p0.n0_2.Owner { _, _ -> null } }
        assertTrue(UiHelpers.canReuseScope(owned, scope))
        owned.anchor = p0.n0_2.Anchor(Int.MIN_VALUE)
        // An anchor of Int.MIN_VALUE still allows reuse; an anchor of 3 does not, unless the same
        // scope is passed on both sides.
        assertTrue(UiHelpers.canReuseScope(owned, scope))
        owned.anchor = p0.n0_2.Anchor(3)
        assertFalse(UiHelpers.canReuseScope(owned, scope))
        assertTrue(UiHelpers.canReuseScope(owned, owned))
    }
}
