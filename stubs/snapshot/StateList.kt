// Compose's SnapshotStateList under the name ComposeViewUtils uses.
package snapshot

typealias StateList<T> = y0.q_2<T>
