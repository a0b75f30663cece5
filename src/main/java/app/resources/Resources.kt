/*
 * Describes text to be formatted later, either a literal string or a plural chosen by quantity,
 * each with format arguments. FormatArg is an argument computed from a Context when the text is
 * formatted.
 */
package app.resources

import android.content.Context

/** An argument worked out against a context when the text is formatted. */
interface FormatArg {
    fun resolve(context: Context): Any?
}

/** A string given as is, with its format arguments. */
data class StringResource(val value: String, val args: List<Any?>)

/** A plural resource for [quantity], with its format arguments and transformations. */
data class PluralResource(val quantity: Int, val args: List<Any?>, val transformations: List<Any?>)
