// Stands in for Compose runtime's ComposableLambdaImpl: the composable lambda (w0.a_2) whose block
// is replaced on each recomposition.
package lambdas

class ComposableLambdaImpl(key: Int, val tracked: Boolean) : w0.a_2(key, Unit) {
    fun update(block: Any) {
        // Unlike in Compose, a changed tracked block invalidates nothing here.
        this.block = block
    }
}
