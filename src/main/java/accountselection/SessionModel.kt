/*
 * A no-argument callback that callers run like a function.
 */
package accountselection

/** One action of the institution picker that takes no argument (a close, cancel or manual-entry click). */
fun interface SessionModel {
    operator fun invoke()
}
