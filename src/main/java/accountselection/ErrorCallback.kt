/*
 * A no-argument callback that a Kotlin lambda can implement directly.
 */
package accountselection

/** Called from the error content's button. */
fun interface ErrorCallback {
    operator fun invoke()
}
