package c9

/** The arguments of the US bank account form. */
class k_2
