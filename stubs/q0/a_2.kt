// Stands in for Compose runtime's ObjectIntMap of a scope's reads (obfuscated q0.a_2): a is the
// size, b the read objects, c the token each was read with.
package q0

class a_2(capacity: Int = 8) {
    @JvmField var a = 0
    @JvmField var b = arrayOfNulls<Any?>(capacity)
    @JvmField var c = IntArray(capacity)
}
