package app.iban

/** A bank-number field and the banks it knows. */
class BankNumberField(@JvmField val banks: List<T9.KnownBank>)
