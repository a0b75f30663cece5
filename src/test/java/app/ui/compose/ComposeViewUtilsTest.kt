/*
 * Checks the dialog host and small helpers of ComposeViewUtils under Robolectric. The dialog test
 * puts two entries on a dialog navigator's back stack, moves their lifecycles, idles the main
 * looper so recomposition runs, then reads which route texts the view holds and which owners the
 * content saw. The other test covers cancellation found through wrapped failures, rounded
 * interpolation that stays within the int range, long conversion, and finding a registry owner set
 * on a parent view.
 */
package app.ui.compose

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.node.emit
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import dialogs.DialogDestination
import dialogs.DialogNavigator
import errors.WrappedException
import java.util.concurrent.CancellationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComposeViewUtilsTest {
    /**
     * Gathers the text of every TextView in depth-first child order, so assertions read what the
     * host currently shows.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun dialogHostShowsStartedEntriesWithTheirOwnersUntilTheyStopOrLeave() {
        val owners = ArrayList<Any?>()
        // Each composition records the view-model store owner and lifecycle owner it sees, then
        // emits a text view showing the entry's route.
        val destination = DialogDestination(null) { entry, composer, _ ->
            owners.add(listOf(LocalViewModelStoreOwner.current, platform.PlatformLocals.LIFECYCLE_OWNER.current))
            composer.emit({ text = entry.route })
        }
        // Only an entry that is at least STARTED is shown, so the CREATED entry stays hidden at
        // first.
        val started = s2.j_2("shown", destination).apply { lifecycle.moveTo(Lifecycle.State.STARTED) }
        val created = s2.j_2("hidden", destination).apply { lifecycle.moveTo(Lifecycle.State.CREATED) }
        val navigator = DialogNavigator()
        navigator.state().backStack.value = listOf(started, created)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent { composer, _ -> ComposeViewUtils.DialogHost(navigator, composer, 0) }
        assertEquals(listOf("shown"), texts(view))
        // The shown entry serves as both its view-model store owner and its lifecycle owner.
        assertEquals(listOf(started, started), owners.last())

        created.lifecycle.moveTo(Lifecycle.State.STARTED)
        // Idling runs the recomposition the lifecycle change triggered before the view is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("shown", "hidden"), texts(view))
        // Moving the first entry back to CREATED hides it, while the second stays shown and now
        // supplies both owners.
        started.lifecycle.moveTo(Lifecycle.State.CREATED)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("hidden"), texts(view))
        assertEquals(listOf(created, created), owners.last())

        // Back dismisses the dialog shown; its entry's transition is reported done.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Back popped the top entry, leaving only the first, which is CREATED and so still hidden.
        assertEquals(listOf(emptyList<String>(), listOf(started)), listOf(texts(view), navigator.state().backStack.value))
        assertSame(created, navigator.state().done.last())
    }

    @Test
    fun cancellationRoundingAndRegistryOwnerTag() {
        // Cancellation counts whether direct or as the cause of a wrapper; other causes and
        // successes do not.
        assertTrue(ComposeViewUtils.isCancellation(Fail<Any>(CancellationException())))
        assertTrue(ComposeViewUtils.isCancellation(Fail<Any>(WrappedException(CancellationException()))))
        assertFalse(ComposeViewUtils.isCancellation(Fail<Any>(WrappedException(IllegalStateException()))))
        assertFalse(ComposeViewUtils.isCancellation(Success(1)))

        // Half way from 10 to 15 is 12.5, rounded to 13; a fraction of 3 toward Int.MAX_VALUE
        // gives Int.MAX_VALUE rather than wrapping.
        assertEquals(13, ComposeViewUtils.lerpRounded(0.5f, 10, 15))
        assertEquals(Int.MAX_VALUE, ComposeViewUtils.lerpRounded(3f, 0, Int.MAX_VALUE))
        // An Int converts to a Long, while a numeric string gives null.
        assertEquals(7L, ComposeViewUtils.asLong(7))
        assertEquals(null, ComposeViewUtils.asLong("7"))

        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val child = View(parent.context).also { parent.addView(it) }
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).get()
        // The owner is set on the parent and found from the child, so the lookup walks up the view
        // tree.
        ComposeViewUtils.setRegistryOwner(parent, owner)
        assertSame(owner, ComposeViewUtils.findRegistryOwner(child))
    }
}
