package app.data.account

/** An account's state as a screen shows it: the error message, if any. */
class AccountState(val message: String?)
