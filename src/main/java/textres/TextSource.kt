/*
 * Resolves display text: PlainText returns its string as is and ignores the Context, while
 * ResourceText looks its id up through Context.getString.
 */
package textres

import android.content.Context

/** A text to show: given as is, or a string resource. */
sealed interface TextSource {
    fun resolve(context: Context): String
}

data class PlainText(val text: String) : TextSource {
    override fun resolve(context: Context) = text
}

data class ResourceText(val id: Int) : TextSource {
    override fun resolve(context: Context): String = context.getString(id)
}
