package app.iban

/** A bank-number field: b the banks it knows. */
class BankNumberField(@JvmField val b: List<T9.KnownBank>)
