package L9

/** Phone-number patterns (b) by upper-case country code. */
object F0_2 {
    @JvmField
    val b: Map<String, B0_2> = mapOf(
        "US" to B0_2("(###) ###-####"),
        "CA" to B0_2("(###) ###-####"),
        "GB" to B0_2("#### ######"),
        "FR" to B0_2("# ## ## ## ##"),
    )
}
