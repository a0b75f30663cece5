// Stands in for Compose's ImeAction: the action key a text field's keyboard shows.
package androidx.compose.ui.text.input

/**
 * Compose's ImeAction also has Default, None, Go, Search, Send and Previous.
 */
enum class ImeAction { Next, Done }
