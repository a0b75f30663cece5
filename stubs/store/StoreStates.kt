// Stands in for DataStore's in-memory states: each carries the version of the data it stands for.
package store

sealed class StoreState(@JvmField val version: Int)

/** Not read yet. */
object UninitializedState : StoreState(-1)

/** A read is pending or failed; any new state replaces it. */
class PendingState(version: Int) : StoreState(version)

/** Data read at [version]. */
class VersionedState(version: Int) : StoreState(version)

/** The store is closed. */
class FinalState : StoreState(Int.MAX_VALUE)
