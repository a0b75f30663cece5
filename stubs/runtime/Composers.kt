// Stands in for Composer.Empty under the name ComposeLambda uses (runtime.Composers.EMPTY).
package runtime

object Composers {
    @JvmField
    val EMPTY: Any = p0.k_2.a
}
