/*
 * Keeps what SessionLoader reads: preferences() hands out the stored preferences, and appVersion
 * is the version a saved session must equal to be loaded.
 */
package sessionstore

import android.content.SharedPreferences
import kotlin.coroutines.CoroutineContext

/** Where the SDK's session is stored: the preferences, the context they are read on and the app version. */
class SessionHolder(val coroutineContext: Any, private val preferences: SharedPreferences, val appVersion: Int) {
    fun preferences(): SharedPreferences = preferences
}

/** The SDK's session: its id and the app version it was made for. */
data class SessionModel(val id: String, val appVersion: Int)
