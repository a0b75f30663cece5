package c9

/** The arguments of the US bank account form; g is how the form was opened. */
class UsBankAccountFormArguments(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?
)
