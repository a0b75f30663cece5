/*
 * Groups a main-thread check with small emitters that turn rows, statuses, errors and a section
 * header into nodes.
 */
package app.task

import android.os.Looper
import androidx.compose.ui.node.emit

object ComposeHelpersKt {
    /** Throws unless called on the main thread. */
    @JvmStatic
    fun checkMainThread() {
        // Compares thread identity with the main looper's thread; check throws
        // IllegalStateException on any other thread.
        check(Looper.getMainLooper().thread === Thread.currentThread()) { "Not in application's main thread" }
    }

    /** A row showing [label] (the value box itself shows nothing on this host). */
    @JvmStatic
    fun valueRow(label: String, value: app.core.ValueBox, composer: p0.v_2, changed: Int) =
        composer.emit({ text = label })

    /** A status: the host shows a node in its place. */
    @JvmStatic
    fun statusContent(status: app.model.status.StatusInfo, options: app.model.StatusOptions, composer: p0.v_2, changed: Int) =
        composer.emit({})

    /** An error's message; a press on it runs [onRetry] with the error. */
    @JvmStatic
    fun errorContent(error: Throwable, onRetry: (Any?) -> Any?, composer: p0.v_2, changed: Int) =
        composer.emit({
            // An error without a message leaves the text null.
            text = error.message
            // The lambda captures this error, so every press passes the same error on.
            onClick = { onRetry(error) }
        })

    /** The Affirm payment method's section: its name as a header. */
    @JvmStatic
    fun showAffirmSection(flag: Int, composer: p0.v_2) {
        // The header text is fixed whatever the arguments.
        composer.emit({ text = "Affirm" })
    }
}
