// Stands in for Compose's runtime entry points under their real names: the composer is p0.v_2.
package androidx.compose.runtime

typealias Composer = p0.v_2

/** The stand-in never skips, so the flags pass as they are. */
fun updateChangedFlags(flags: Int): Int = p0.w_2.T(flags)
