package l9

/** The payment sheet's arguments as built from its view model. */
class PaymentSheetArguments(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Boolean,
    @JvmField val g: Any?
)
