package L9

import kotlinx.coroutines.flow.MutableStateFlow

/** A collapsible section; b is whether it is expanded. */
class CollapsibleSection(@JvmField val b: MutableStateFlow<Boolean> = MutableStateFlow(false))
