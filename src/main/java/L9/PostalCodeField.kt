package L9

import kotlinx.coroutines.flow.StateFlow

/** A postal-code field and its latest state. */
class PostalCodeField(@JvmField val state: StateFlow<FieldState>)
