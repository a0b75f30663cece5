package y8

/** An error shown under the sign-up fields. */
class SignUpError(@JvmField val message: String)
