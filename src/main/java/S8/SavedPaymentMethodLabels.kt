package S8

/** The saved payment methods a row shows, by their labels. */
class SavedPaymentMethodLabels(@JvmField val items: List<String>)
