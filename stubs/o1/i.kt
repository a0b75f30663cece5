// Stands in for Compose's packed IntOffset/IntSize (obfuscated o1.i): two ints in one Long, the
// first in the high 32 bits.
package o1

data class i(@JvmField val a: Long)
