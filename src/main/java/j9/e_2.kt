package j9

/** A lambda of [kind] over the view model; only passed on. */
class e_2(@JvmField val model: l9.PaymentFormViewModel, @JvmField val kind: Int)
