package L9

/** The identifier of the form field that is the last one, for its IME action. */
class c0_2
