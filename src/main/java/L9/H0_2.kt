package L9

/** How a phone-number field is shown. */
enum class H0_2 {
    HIDDEN,
    OPTIONAL,
    REQUIRED
}
