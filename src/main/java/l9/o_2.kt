package l9

/** The payment form's view model: the values its sheet arguments are made from. */
open class o_2 : androidx.lifecycle.ViewModel() {
    @JvmField var A: Any? = null
    @JvmField var u: Any? = null
    @JvmField var m = Config()
    @JvmField var G_3: Any? = null
    @JvmField val handled = ArrayList<z8.x_2>()

    class Config {
        @JvmField var h: Any? = null
    }
}
