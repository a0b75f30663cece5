package app.viewmodel

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference
import java.util.UUID

/** Gives its owner a key to file saved state under; the holder drops that state when the owner is cleared. */
class SaveableHolderViewModel : ViewModel() {
    /**
     * A fresh random UUID per instance, so each owner gets its own key.
     */
    val key: Any = UUID.randomUUID()
    var holderRef: WeakReference<SaveableStateHolder>? = null

    override fun onCleared() {
        // If no holder was set, or the holder has been garbage-collected, onCleared removes
        // nothing.
        holderRef?.get()?.removeState(key)
    }
}
