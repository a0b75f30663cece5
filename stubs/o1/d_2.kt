// Stands in for Compose UI's Dp, boxed (obfuscated o1.d_2): a is the value.
package o1

data class d_2(@JvmField val a: Float) {
    constructor(value: Int) : this(value.toFloat())
}
