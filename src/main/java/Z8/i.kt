package Z8

/** A form opened for a payment or setup intent; only passed on. */
class i
