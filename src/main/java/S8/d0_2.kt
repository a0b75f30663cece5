package S8

/** The saved payment methods a row shows, by their labels. */
class d0_2(@JvmField val items: List<String>)
