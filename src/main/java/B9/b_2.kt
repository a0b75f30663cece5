package B9

/** A setting of an address form's arguments; only passed on. */
enum class b_2 { a }
