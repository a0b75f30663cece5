/*
 * Adds one inline-content marker to a text builder. It makes three builder calls in a fixed order:
 * c with the tag and id, d with the alternate text, then b.
 */
package app.ui.login

/** appendInlineContent: [alternateText] stands in the text where the inline content [id] is drawn. */
object a0_2 {
    const val INLINE_CONTENT_TAG = "androidx.compose.foundation.text.inlineContent"

    @JvmStatic
    fun n(builder: c1.d_2, id: String, alternateText: String) {
        builder.c(INLINE_CONTENT_TAG, id)
        builder.d(alternateText)
        builder.b()
    }
}
