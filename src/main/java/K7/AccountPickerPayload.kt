package K7

/** The account picker's loaded payload: its selection mode (c) and the accounts (e). */
class AccountPickerPayload(@JvmField val c: AccountSelectionMode, @JvmField val e: Any?)
