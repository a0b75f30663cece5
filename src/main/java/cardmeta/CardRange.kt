package cardmeta

/** A range of card numbers, from [low] to [high]. */
data class CardRange(val low: String, val high: String)
