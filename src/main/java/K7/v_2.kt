package K7

/** The account picker's loaded payload: its selection mode (c) and the accounts (e). */
class v_2(@JvmField val c: w_2, @JvmField val e: Any?)
