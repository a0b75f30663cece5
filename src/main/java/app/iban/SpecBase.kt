package app.iban

import kotlinx.serialization.Serializable

/** A form element's spec, read from JSON. */
@Serializable
abstract class SpecBase
