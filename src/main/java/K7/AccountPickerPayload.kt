package K7

/** The account picker's loaded payload: its selection mode and the accounts. */
class AccountPickerPayload(@JvmField val selectionMode: AccountSelectionMode, @JvmField val accounts: Any?)
