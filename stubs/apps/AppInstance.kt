// Stands in for FirebaseApp as Installations uses it: its context and persistence key; usable until deleted.
package apps

import android.content.Context

class AppInstance(val context: Context, private val name: String, private val appId: String) {
    var deleted = false

    fun ensureUsable() = check(!deleted) { "FirebaseApp was deleted" }

    /**
     * The name and id go in plain, whereas FirebaseApp URL-safe Base64-encodes both on either side
     * of the plus.
     */
    fun persistenceKey(): String = "$name+$appId"
}
