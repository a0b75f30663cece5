package app.iban

/** A form layout: a its field specs. */
class s2_2(@JvmField val a: List<c_2>)
