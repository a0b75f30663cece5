// Stands in for Compose's dimensionResource: the dimension [id] of the composition's context, in dp.
package resources

object ResourceValues {
    @JvmStatic
    fun dimension(id: Int, composer: p0.v_2): Float {
        val resources = composer.consume(V0.M_2.b).resources
        return resources.getDimension(id) / resources.displayMetrics.density
    }
}
