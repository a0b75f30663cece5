// Stands in for Compose UI's holder of the motion duration scale (obfuscated V0.s0_2): a holds the
// scale, set through n.
package V0

class s0_2 {
    class Scale {
        var value = 1f
            private set

        fun n(value: Float) {
            this.value = value
        }
    }

    @JvmField
    val a = Scale()
}
