package app.data.account

/** An account as its details screen shows it; only passed on. */
class AccountData
