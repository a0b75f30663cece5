package j8

/** A lambda of [kind] over the view model and the application; only passed on. */
class g_2(@JvmField val kind: Int, @JvmField val model: l9.PaymentFormViewModel, @JvmField val application: android.app.Application)
