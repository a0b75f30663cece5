/*
 * Exposes the component as a state flow, so collectors see it once it is set.
 */
package link

import component.LinkComponent
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the Link component once it is configured (null before). */
class LinkAccountPickerCoordinator {
    val metaData = MutableStateFlow<LinkComponent?>(null)
}
