// Stands in for EmojiCompat's span processing: the callback, the glyph's metadata, its span and
// the spannable it builds.
package emoji

import android.text.Spannable

interface SpanCallback {
    fun getBuffer(): Any? = null
    fun addSpan(buffer: CharSequence, start: Int, end: Int, style: GlyphInfo): Boolean = false
}

class GlyphInfo(val flags: Int)

class GlyphSpan(val info: GlyphInfo)

class MutableSpannable(val spannable: Spannable) {
    fun setSpan(what: Any, start: Int, end: Int, flags: Int) = spannable.setSpan(what, start, end, flags)
}
