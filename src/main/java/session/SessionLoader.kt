/*
 * Turns the preferences of a SessionHolder into a SessionModel when invoked as a suspend function
 * on a CoroutineScope, returning null as soon as a check fails.
 */
package session

import kotlinx.coroutines.CoroutineScope
import sessionstore.SessionHolder
import sessionstore.SessionModel

/** Reads the stored session: null when there is none or it was made for another app version. */
class SessionLoader(private val holder: SessionHolder, completion: Any?) : suspend (CoroutineScope) -> SessionModel? {
    override suspend fun invoke(scope: CoroutineScope): SessionModel? {
        val preferences = holder.preferences()
        val id = preferences.getString("sdk_app_id", null) ?: return null
        // A missing version reads as -1, so it can only match when appVersion is itself -1.
        val version = preferences.getInt("app_version", -1)
        return if (version == holder.appVersion) SessionModel(id, version) else null
    }
}
