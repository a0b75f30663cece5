// Stands in for Compose's mutableStateOf(value, policy) and structuralEqualityPolicy.
package snapshots

typealias ObservableValue = p0.Z_2<Any?>

object EqualityPolicies {
    @JvmField val DEFAULT: Any = "structuralEqualityPolicy"
}

object States {
    /**
     * Ignores policy; Compose's mutableStateOf compares values with it.
     */
    @JvmStatic
    fun mutable(value: Any?, policy: Any): ObservableValue = p0.SnapshotState(value)
}
