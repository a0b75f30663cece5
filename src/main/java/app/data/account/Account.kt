package app.data.account

/** An account as a tile shows it: its name. */
class Account(val name: String)
