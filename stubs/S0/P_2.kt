// Stands in for Compose UI's Placeable.PlacementScope (obfuscated S0.P_2): place (b) and
// placeWithLayer (h) record where a placeable goes.
package S0

class P_2 {
    companion object {
        /** place(placeable, x, y, zIndex). */
        @JvmStatic
        fun b(placeable: Q_2, x: Int, y: Int, zIndex: Float) {
            placeable.x = x
            placeable.y = y
            placeable.zIndex = zIndex
        }

        /** placeRelative(placeable, x, y). */
        @JvmStatic
        fun f(scope: P_2, placeable: Q_2, x: Int, y: Int) = b(placeable, x, y, 0f)

        /** placeWithLayer(placeable, x, y, layerBlock) with the flags of the arguments not given. */
        @JvmStatic
        fun h(scope: P_2, placeable: Q_2, x: Int, y: Int, layerBlock: Any?, defaults: Int) {
            b(placeable, x, y, 0f)
            placeable.layer = layerBlock
        }
    }
}
