/*
 * EntryNone, EntryFirst and EntrySecond are data-free singletons, while EntryValue wraps one
 * nullable value.
 */
package entries

/** An entry's state: none, one of two fixed states, or a value. */
sealed class EntryState

object EntryNone : EntryState()

object EntryFirst : EntryState()

object EntrySecond : EntryState()

data class EntryValue(val value: Any?) : EntryState()
