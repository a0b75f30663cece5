package app.model

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** One shown destination: it owns the view models made for it. */
class ConnectionModel : ViewModelStoreOwner {
    override val viewModelStore = ViewModelStore()
}
