// channelFor returns coroutines' BufferedChannel, which is internal.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose2

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ChannelForTest {
    /**
     * trySend results are ignored, so sends refused by a full or rendezvous channel are simply
     * lost.
     */
    private fun Channel<Any?>.sendAll(vararg values: Int) = values.forEach { trySend(it) }

    /**
     * Receiving stops at the first failed tryReceive, so this empties what is buffered without
     * suspending.
     */
    private fun Channel<Any?>.drain(): List<Any?> = generateSequence { tryReceive().getOrNull() }.toList()

    @Test
    fun capacityAndOverflowChooseTheBuffer() {
        // -1 is conflated: the last element wins.
        val conflated: Channel<Any?> = Composables.channelFor(-1, 0, BufferOverflow.SUSPEND)
        conflated.sendAll(1, 2)
        assertEquals(listOf(2), conflated.drain())
        // A conflated capacity combined with DROP_LATEST is rejected outright.
        assertThrows(IllegalArgumentException::class.java) { Composables.channelFor(-1, 0, BufferOverflow.DROP_LATEST) }
        // Bit 2 of defaults puts SUSPEND in place of the overflow passed.
        val forced: Channel<Any?> = Composables.channelFor(-1, 2, BufferOverflow.DROP_LATEST)
        forced.sendAll(1, 2)
        assertEquals(listOf(2), forced.drain())

        val rendezvous: Channel<Any?> = Composables.channelFor(0, 0, BufferOverflow.SUSPEND)
        // With no receiver waiting, a rendezvous channel has nowhere to put the element, so
        // trySend fails.
        assertTrue(rendezvous.trySend(1).isFailure)
        val oneSlot: Channel<Any?> = Composables.channelFor(0, 0, BufferOverflow.DROP_LATEST)
        oneSlot.sendAll(1, 2)
        // Capacity 0 with DROP_LATEST keeps a single slot: 1 stays, 2 is discarded.
        assertEquals(listOf(1), oneSlot.drain())
        val lastTwo: Channel<Any?> = Composables.channelFor(2, 0, BufferOverflow.DROP_OLDEST)
        lastTwo.sendAll(1, 2, 3)
        // DROP_OLDEST with capacity 2 evicts 1 when 3 arrives.
        assertEquals(listOf(2, 3), lastTwo.drain())

        // -2 buffers the default capacity (64) and then suspends.
        val buffered: Channel<Any?> = Composables.channelFor(-2, 0, BufferOverflow.SUSPEND)
        repeat(64) { assertTrue(buffered.trySend(it).isSuccess) }
        // The 65th send is the first to fail, so the buffer holds exactly 64.
        assertTrue(buffered.trySend(64).isFailure)
        // Unlimited ignores the overflow policy.
        val unlimited: Channel<Any?> = Composables.channelFor(Int.MAX_VALUE, 0, BufferOverflow.DROP_OLDEST)
        unlimited.sendAll(*IntArray(100) { it })
        assertEquals(100, unlimited.drain().size)
    }
}
