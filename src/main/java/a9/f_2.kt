package a9

/** A payment method form's arguments; only passed on. */
class f_2
