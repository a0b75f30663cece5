package D8

/** A dropdown item; only passed on. */
class k_2
