// Stands in for Compose's SaveableStateHolder: keeps the saved state of the content shown under
// each key, and drops a key's state on removeState.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable

interface SaveableStateHolder {
    @Composable
    fun SaveableStateProvider(key: Any, content: @Composable () -> Unit)

    fun removeState(key: Any)
}
