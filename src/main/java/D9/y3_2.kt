package D9

/** A form section's label: the string resource b. */
class y3_2(@JvmField val b: Int)
