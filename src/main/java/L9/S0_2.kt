package L9

import kotlinx.coroutines.flow.MutableStateFlow

/** A collapsible section; b is whether it is expanded. */
class S0_2(@JvmField val b: MutableStateFlow<Boolean> = MutableStateFlow(false))
