package L9

import kotlinx.coroutines.flow.StateFlow

/** A postal-code field: k its latest state. */
class PostalCodeField(@JvmField val k: StateFlow<FieldState>)
