// Stands in for the DisposableEffectResult (obfuscated J0.O_2) that disposes a composition when
// the effect leaves.
package J0

class O_2(@JvmField val composition: p0.x_2, private val kind: Int)
