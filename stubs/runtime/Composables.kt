// Stands in for Compose runtime helpers under the names ComposeLambda uses: Updater.set (updateNode)
// and mutableStateOf.
package runtime

object Composables {
    @JvmStatic
    fun updateNode(setter: Any, value: Any?, composer: p0.v_2) = p0.w_2.Q(setter, value, composer)

    /**
     * Ignores policy, which Compose's mutableStateOf uses to compare values.
     */
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: Any): MutableValue = p0.SnapshotState(value)
}

/** structuralEqualityPolicy (the snapshot state compares values with equals). */
object MarkerValue {
    @JvmField
    val defaultPolicy: Any = "structuralEqualityPolicy"
}

typealias MutableValue = p0.Z_2<Any?>

typealias ValueHolder = p0.P0_2<Any?>
