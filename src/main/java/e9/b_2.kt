package e9

/** The look of a mandate screen button. */
enum class b_2 { Primary, Secondary }
