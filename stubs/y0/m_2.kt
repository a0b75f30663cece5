// Stands in for Compose's global snapshot bookkeeping (obfuscated y0.m_2): the lock [b] and the
// next snapshot id [d].
package y0

object m_2 {
    @JvmField
    val b: Any = Any()

    @JvmField
    var d: Int = 1
}
