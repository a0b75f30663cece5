// Stands in for Compose UI text's Android paragraph: its intrinsics (a, with the TextPaint T) and
// its layout (d, whose h() is the text laid out).
package c1

import android.text.TextPaint

class b_2(@JvmField val a: Intrinsics, @JvmField val d: Layout) {
    class Intrinsics(@JvmField val T: TextPaint)

    class Layout(private val text: CharSequence) {
        fun h(): CharSequence = text
    }
}
