package D9

import kotlinx.coroutines.flow.MutableStateFlow

/** A section that can be expanded; b is whether it is. */
class W2_2(@JvmField val b: MutableStateFlow<Boolean> = MutableStateFlow(false))
