package app.iban

/** A form layout: its field specs. */
class FormLayout(@JvmField val specs: List<AddressFieldSpec>)
