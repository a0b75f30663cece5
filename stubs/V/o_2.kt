// Stands in for Compose animation's AnimationVector4D (obfuscated V.o_2): four values a, b, c, d.
package V

class o_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
