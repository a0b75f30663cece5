/*
 * A no-argument callback that a Kotlin lambda can implement directly.
 */
package app

/** An action run without arguments. */
fun interface ActionCallback {
    fun invoke()
}
