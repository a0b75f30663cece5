// Stands in for the magnifier's source-center block: the source's center while the magnifier has a size.
package lambdas

class SourceLambda(private val kind: Int, private val source: magnifier.MagnifierSource, private val size: runtime.MutableValue) : () -> Any? {
    override fun invoke(): Any? = if ((size.value as unit.IntSize).packed == 0L) null else source.center()
}
