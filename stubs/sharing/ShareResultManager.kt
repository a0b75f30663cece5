// Stands in for share_plus's ShareSuccessManager: one pending result at a time, answered when the
// share chooser returns (the host hands activity results on).
package sharing

import android.content.ComponentName
import android.content.Intent
import results.MethodReply

class ShareResultManager {
    var pending: MethodReply? = null
        private set

    /** Takes [reply] as the pending one; false (with an error reply) while another is pending. */
    fun register(reply: MethodReply): Boolean {
        if (pending != null) {
            reply.error(null, "Share callback error", "prior share-sheet did not call back, did you await it? Maybe use non-result variant")
            return false
        }
        pending = reply
        return true
    }

    /** The chooser returned: the pending result gets the picked target's name ("" when none was picked) and is cleared. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != REQUEST_CODE) return false
        @Suppress("DEPRECATION")
        pending?.success(data?.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)?.flattenToString() ?: "")
        pending = null
        return true
    }

    companion object {
        /** The request code the share chooser is started with when a result is awaited. */
        const val REQUEST_CODE = 0x5873
    }
}
