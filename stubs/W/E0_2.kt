// Stands in for Compose foundation's ScrollingLayoutNode (obfuscated W.E0_2): its scroll state
// (a0) and whether it scrolls vertically (b0).
package W

class E0_2(@JvmField val a0: a.a_2.ScrollState, @JvmField val b0: Boolean)
