package c9

/** The US bank account form's settings, made from the form config and its arguments. */
class UsBankAccountFormSettings(
    @JvmField val a: b9.PaymentMethodFormArguments,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Z8.i?,
    @JvmField val h: Any?
)
