package app.task

import android.os.Looper
import androidx.compose.ui.node.emit

object ComposeHelpersKt {
    /** Throws unless called on the main thread. */
    @JvmStatic
    fun checkMainThread() {
        check(Looper.getMainLooper().thread === Thread.currentThread()) { "Not in application's main thread" }
    }

    /** The Affirm payment method's section: its name as a header. */
    @JvmStatic
    fun showAffirmSection(flag: Int, composer: p0.v_2) {
        composer.emit({ text = "Affirm" })
    }
}
