package app.iban

/** A bank-number field: b the banks it knows. */
class T_2(@JvmField val b: List<T9.B_2>)
