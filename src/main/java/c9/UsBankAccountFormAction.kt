package c9

/** An action of the US bank account form; only passed on. */
class UsBankAccountFormAction
