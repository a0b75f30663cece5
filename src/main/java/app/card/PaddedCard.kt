/*
 * A FrameLayout holding two mutable Rects; applyPadding passes its four values to setPadding
 * unchanged, in left, top, right, bottom order.
 */
package app.card

import android.content.Context
import android.graphics.Rect
import android.widget.FrameLayout

/** A card whose padding is its [contentPadding] plus the room its shadow takes ([shadowBounds]). */
open class PaddedCard(context: Context) : FrameLayout(context) {
    val shadowBounds = Rect()
    val contentPadding = Rect()

    companion object {
        /** Sets the view's real padding. */
        @JvmStatic
        fun applyPadding(card: PaddedCard, left: Int, top: Int, right: Int, bottom: Int) {
            card.setPadding(left, top, right, bottom)
        }
    }
}
