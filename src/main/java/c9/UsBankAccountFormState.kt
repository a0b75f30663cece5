package c9

/** The US bank account form's state; only passed on. */
class UsBankAccountFormState
