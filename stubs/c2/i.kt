// The transform Preferences DataStore's edit hands to updateData (obfuscated c2.i): a mutable copy of
// the preferences, changed by [transform] (a suspend (MutablePreferences) -> Unit).
package c2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun i(transform: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?): suspend (Preferences) -> Preferences = { preferences ->
    preferences.toMutablePreferences().also { (transform as suspend (MutablePreferences) -> Unit)(it) }
}
