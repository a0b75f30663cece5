package L9

/**
 * The expanded address form (a first address line is given): a the autocomplete key, b the
 * countries autocomplete serves, c the phone field's setting.
 */
class q_2(@JvmField val a: String?, @JvmField val b: Set<String>?, @JvmField val c: H0_2, navigate: () -> Unit) :
    K9.d_2(b, navigate)
