// Stands in for a Compose foundation lambda (obfuscated W.i0_2) that reads a State's value.
package W

class i0_2(private val state: p0.P0_2<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
