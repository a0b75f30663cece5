/*
 * Runs StateSyncCoroutine against a fake pointer scope that yields two queued taps and then null,
 * with a layout that turns each tap position into a text offset, and collects what the callback
 * receives.
 */
package app.selmenix

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class StateSyncCoroutineTest {
    // Taps at x = 0 and x = 7 on "Terms apply": only the one on the CLICKABLE "Terms" range calls back.
    @Test
    fun tapOnClickableAnnotationCallsBackWithItsItem() = runBlocking {
        val text = c1.f_2("Terms apply", listOf(c1.e_2("terms-url", 0, 5, "CLICKABLE")))
        val layout = object : c1.C_2 { override fun l(position: E0.c_2) = E0.c_2.d(position.a).toInt() }
        val taps = ArrayDeque(listOf(0f, 7f))
        val scope = object : P0.K {
            // Each x is stored as its float bits in the upper 32 bits of the packed long.
            override suspend fun awaitTap() = taps.removeFirstOrNull()?.let { E0.c_2(it.toRawBits().toLong() shl 32) }
        }
        val got = ArrayList<Any?>()
        StateSyncCoroutine(text, p0.SnapshotState<Any?>(layout), p0.SnapshotState<Any?>(null), { x: Any? -> got.add(x) })
            .invoke(scope)
        assertEquals(listOf("terms-url"), got)
    }
}
