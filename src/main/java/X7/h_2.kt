package X7

/** What the save-to-Link verification screen shows: the email the code went to. */
class h_2(@JvmField val email: String)
