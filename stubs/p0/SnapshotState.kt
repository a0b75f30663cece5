// Stands in for Compose's snapshot state (mutableStateOf): writing a new value recomposes the
// compositions that are shown.
package p0

import androidx.compose.ui.platform.ComposeView

class SnapshotState<T>(private var current: T) : Z_2<T> {
    override fun getValue(): T = current

    override fun setValue(value: T) {
        if (value != current) {
            current = value
            // Recomposes every ComposeView, not only the scopes that read this state as in
            // Compose.
            ComposeView.invalidateAll()
        }
    }
}
