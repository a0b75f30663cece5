// Stands in for a layout's placement block (placement.PlaceLambda): places the measured child at the origin.
package placement

class PlaceLambda(private val placeable: S0.Q_2, private val kind: Int) : (S0.P_2) -> Any? {
    override fun invoke(scope: S0.P_2): Any? {
        S0.P_2.b(placeable, 0, 0, 0f)
        return Unit
    }
}
