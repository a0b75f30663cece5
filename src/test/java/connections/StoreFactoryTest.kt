/*
 * Checks that each get on FactoryHolder.FACTORY builds a new StoreHolder with its own store
 * channel, and that this channel has no buffer.
 */
package connections

import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test

class StoreFactoryTest {
    @Test
    fun eachGetGivesANewHolderWithAFreshRendezvousChannel() {
        val first = FactoryHolder.FACTORY.get() as StoreHolder
        val second = FactoryHolder.FACTORY.get() as StoreHolder
        assertNotSame(first, second)
        assertNotSame(first.store, second.store)
        // Rendezvous: with no receiver waiting, nothing can be handed over.
        assertTrue(first.store.trySend(1).isFailure)
    }
}
