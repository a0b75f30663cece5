// Stands in for the transform Preferences DataStore's edit hands to updateData (obfuscated c2.i):
// it runs [transform] on the preferences.
package c2

import kotlin.coroutines.Continuation

class i(@JvmField val transform: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?)
