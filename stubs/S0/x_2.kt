// Stands in for Compose UI's subcomposition node state (obfuscated S0.x_2): e is whether it is active.
package S0

class x_2(@JvmField val e: p0.Z_2<Any?>)
