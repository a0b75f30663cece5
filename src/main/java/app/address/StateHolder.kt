/*
 * A ViewModel that holds the last requested route; it is null until a route is sent.
 */
package app.address

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The address element's view model: the route it was last sent to. */
class StateHolder : ViewModel() {
    val destination = MutableStateFlow<String?>(null)
}
