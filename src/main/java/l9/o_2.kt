package l9

/** The payment form's view model; only passed on. */
class o_2
