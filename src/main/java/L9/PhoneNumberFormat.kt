package L9

/** How a country writes its phone numbers: c the pattern, one '#' per digit. */
class PhoneNumberFormat(@JvmField val c: String)
