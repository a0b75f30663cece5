// Stands in for Compose's slot-table Anchor (obfuscated p0.d_2): the index of the group it marks.
package p0

class d_2(@JvmField val a: Int)
