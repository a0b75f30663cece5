// Stands in for AppCompat's themed context (obfuscated k.k_2), the kind an AppCompat activity is:
// only its resources are read.
package k

open class k_2(base: android.content.Context, themeResId: Int) : android.view.ContextThemeWrapper(base, themeResId)
