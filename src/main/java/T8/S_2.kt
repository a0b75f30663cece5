package T8

import kotlinx.coroutines.flow.MutableStateFlow

/** A payment step's section; m is whether it is expanded. */
class S_2(@JvmField val m: MutableStateFlow<Boolean> = MutableStateFlow(false))
