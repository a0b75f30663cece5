/*
 * Holds the model's values in public mutable fields. A, u and Config.h start null, and so does the
 * flow G_3.a; handled collects sign-up actions in arrival order, duplicates included.
 */
package l9

/** The payment form's view model: the values its sheet arguments are made from; G_3.a its current state. */
open class PaymentFormViewModel : androidx.lifecycle.ViewModel() {
    @JvmField var A: Any? = null
    @JvmField var u: Any? = null
    @JvmField var m = Config()
    @JvmField val G_3 = Current()
    @JvmField val handled = ArrayList<z8.SignUpViewAction>()

    class Current {
        @JvmField val a = kotlinx.coroutines.flow.MutableStateFlow<Z8.n_2?>(null)
    }

    class Config {
        @JvmField var h: Any? = null
    }
}
