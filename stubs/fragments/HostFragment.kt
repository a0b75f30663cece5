// Stands in for androidx's Fragment (not on the classpath): its arguments and view-model store;
// its lifecycle is the subclass's.
package fragments

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

abstract class HostFragment(var arguments: Bundle? = null) : LifecycleOwner, ViewModelStoreOwner {
    override val viewModelStore = ViewModelStore()
}
