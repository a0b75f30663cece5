/*
 * A no-argument navigation callback that callers run like a function.
 */
package app.address

/** Called to navigate on. */
fun interface NavigationCallback {
    operator fun invoke()
}
