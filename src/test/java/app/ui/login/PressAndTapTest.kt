/*
 * Drives two suspend lambdas directly, without composing. LoadStateSuspend is tried in two modes:
 * mode 0 records press interactions in a state cell and emits Press, Release and Cancel on an
 * interaction source, and mode 1 marks the tag of a clickable annotation under the pointer.
 * CollectFlowSuspend turns taps into character indices once a layout exists. Press ends when its
 * deferred is completed with true for released or false for cancelled. The layout maps x to one
 * character per 10 px. settle yields a few times so launched coroutines reach their suspension
 * points before assertions run, and each press must be completed before its job is joined.
 */
package app.ui.login

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class PressAndTapTest {
    /**
     * A plain holder with no change notification, so readers see a value only when they next ask.
     */
    private class Cell(private var current: Any? = null) : p0.Z_2<Any?> {
        override fun getValue(): Any? = current
        override fun setValue(value: Any?) { current = value }
    }

    /** A press that lasts until [up] completes with released (true) or cancelled (false). */
    private class Press(val up: CompletableDeferred<Boolean> = CompletableDeferred()) : X.Z_2 {
        override suspend fun b(): Boolean = up.await()
    }

    /** Lays text out at one character per 10 px of x. */
    private val layout = object : c1.C_2 {
        // Truncating division: x 20 is character 2, 35 is 3, 61 is 6 and 100 is 10.
        override fun l(position: E0.c_2): Int = (E0.c_2.d(position.a) / 10).toInt()
    }

    /**
     * Five yields are enough for the launched coroutines here to reach their await before the test
     * checks state.
     */
    private suspend fun settle() = repeat(5) { yield() }

    private fun at(x: Float) = E0.c_2(G.h_2.i(x, 0f))

    @Test
    fun pressReportsPressThenReleaseOrCancel() = runBlocking {
        val source = Y.l()
        val seen = ArrayList<Y.k_2>()
        // UNDISPATCHED subscribes the collector before the first interaction can be emitted.
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { source.interactions.collect { seen += it } }
        val state = Cell()
        val first = Press()
        val pressing = launch { LoadStateSuspend(this@runBlocking, state, source, 0).invoke(first, at(5f)) }
        settle()
        // While pressed, the cell holds the Press interaction that was emitted.
        val press = state.value as Y.n_2
        first.up.complete(true)
        pressing.join(); settle()
        assertNull(state.value)
        assertEquals(listOf(Y.n_2::class, Y.o_2::class), seen.map { it::class })
        // The Release refers to the same Press instance that was recorded.
        assertSame(press, (seen[1] as Y.o_2).a)

        // A press still recorded when a new one starts is cancelled first; a cancelled press ends in Cancel.
        seen.clear()
        // Putting the old press back makes it look still in progress when the next one starts.
        state.value = press
        val second = Press()
        val again = launch { LoadStateSuspend(this@runBlocking, state, source, 0).invoke(second, at(7f)) }
        settle()
        second.up.complete(false)
        again.join(); settle()
        // Cancel for the old press, Press for the new one, then Cancel because the new press ended
        // with false.
        assertEquals(listOf(Y.m_2::class, Y.n_2::class, Y.m_2::class), seen.map { it::class })
        assertSame(press, (seen[0] as Y.m_2).a)
        assertNull(state.value)
        collector.cancel()
    }

    @Test
    fun pressOnClickableTextMarksItsTagUntilRelease() = runBlocking {
        val text = c1.f_2("Terms and privacy", listOf(
            c1.e_2("https://example.com/terms", 0, 5, "CLICKABLE"),
            c1.e_2("note", 0, 17, "OTHER"),
        ))
        val layoutState = Cell()
        val hovered = Cell()
        val press = Press()
        // Before layout nothing is marked.
        val before = launch { LoadStateSuspend(text, layoutState, hovered, 1).invoke(press, at(20f)) }
        settle()
        assertNull(hovered.value)
        press.up.complete(true); before.join()

        layoutState.value = layout
        val onLink = Press()
        val job = launch { LoadStateSuspend(text, layoutState, hovered, 1).invoke(onLink, at(20f)) }
        settle()
        // Character 2 lies in both annotations, but only the CLICKABLE one is marked.
        assertEquals("https://example.com/terms", hovered.value)
        onLink.up.complete(true); job.join()
        // Release clears the mark.
        assertNull(hovered.value)
        // Outside the CLICKABLE range (character 10) nothing is marked.
        val outside = Press()
        val other = launch { LoadStateSuspend(text, layoutState, hovered, 1).invoke(outside, at(100f)) }
        settle()
        assertNull(hovered.value)
        outside.up.complete(true); other.join()
    }

    @Test
    fun tapOnClickableTextGivesTheCharacterIndex() = runBlocking {
        val layoutState = Cell()
        val taps = ArrayDeque(listOf(at(35f), at(61f)))
        val scope = object : P0.K {
            // Returning null once the queue is empty lets the lambda stop waiting for taps.
            override suspend fun awaitTap(): E0.c_2? = taps.removeFirstOrNull()
        }
        val indices = ArrayList<Int>()
        val onResult: (Int) -> Unit = { indices += it }
        CollectFlowSuspend(onResult, layoutState).invoke(scope)
        // Without a layout the taps are consumed but give no indices, so they are queued again
        // below.
        assertEquals(emptyList<Int>(), indices)
        taps += listOf(at(35f), at(61f))
        layoutState.value = layout
        CollectFlowSuspend(onResult, layoutState).invoke(scope)
        // x 35 and 61 give characters 3 and 6.
        assertEquals(listOf(3, 6), indices)
    }
}
