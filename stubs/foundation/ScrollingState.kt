// Stands in for Compose foundation's ScrollState: how far the content is scrolled.
package foundation

class ScrollingState {
    val scroll = Scroll()

    class Scroll {
        var position = 0f

        fun offset(): Float = position
    }
}
