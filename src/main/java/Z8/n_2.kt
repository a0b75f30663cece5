package Z8

/** A state the payment sheet's view model holds as its current one; compared by identity. */
class n_2
