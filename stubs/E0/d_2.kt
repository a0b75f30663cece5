// Stands in for Compose UI's Rect: left a, top b, right c, bottom d.
package E0

class d_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
