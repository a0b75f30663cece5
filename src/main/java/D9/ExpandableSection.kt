package D9

import kotlinx.coroutines.flow.MutableStateFlow

/** A section that can be expanded; b is whether it is. */
class ExpandableSection(@JvmField val b: MutableStateFlow<Boolean> = MutableStateFlow(false))
