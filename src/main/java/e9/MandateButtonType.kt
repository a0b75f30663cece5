package e9

/** The look of a mandate screen button. */
enum class MandateButtonType { Primary, Secondary }
