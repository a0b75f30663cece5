package app.iban

/** A form layout: a its field specs. */
class FormLayout(@JvmField val a: List<AddressFieldSpec>)
