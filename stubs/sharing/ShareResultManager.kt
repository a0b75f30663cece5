// Stands in for share_plus's ShareSuccessManager: one pending result at a time.
package sharing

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
}
