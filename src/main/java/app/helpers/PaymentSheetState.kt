package app.helpers

/** What the sheet's top bar shows: its title and whether its buttons work. */
class PaymentSheetState(val title: String, val isEnabled: Boolean)
