package T8

/** The setting of the address form's phone field. */
enum class l {
    HIDDEN,
    OPTIONAL,
    REQUIRED
}
