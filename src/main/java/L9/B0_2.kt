package L9

/** How a country writes its phone numbers: c the pattern, one '#' per digit. */
class B0_2(@JvmField val c: String)
