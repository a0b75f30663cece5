// Stands in for Compose foundation's ScrollState (obfuscated W.D0_2): the scroll position in pixels.
package W

class D0_2(initial: Int = 0, val maxValue: Int = Int.MAX_VALUE) {
    var value = initial
        private set

    /** Scrolls by [delta] within 0..maxValue and returns the distance consumed. */
    fun scrollBy(delta: Float): Float {
        val target = (value + delta).coerceIn(0f, maxValue.toFloat())
        val consumed = target - value
        // Drops fractions; Compose's ScrollState carries them over.
        value = target.toInt()
        return consumed
    }
}
