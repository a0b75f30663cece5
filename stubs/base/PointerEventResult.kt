// Stands in for Compose UI's InternalPointerEvent: the changes of one platform event, by pointer.
package base

import app.core.RawPointerEvent
import pointer.PointerChange
import pointer.PointerIdentity

class PointerEventResult(val changes: Map<PointerIdentity, PointerChange>, val event: RawPointerEvent)
