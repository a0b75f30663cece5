package y8

/** An error shown under the sign-up fields. */
class e_2(@JvmField val message: String)
