package L9

/** How a country writes its phone numbers: the pattern, one '#' per digit. */
class PhoneNumberFormat(@JvmField val pattern: String)
