// Stands in for a Compose foundation lambda (obfuscated b0.t): kind 3 is a grid item's content type,
// the constant value.
package b0

class t(private val value: Int, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = value
}
