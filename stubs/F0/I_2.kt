// Stands in for Compose graphics' GraphicsLayerScope (obfuscated F0.I_2): the layer properties a
// graphicsLayer block sets (scales a and b, alpha c, translations d and T, shadow elevation U,
// rotations V, W and X, camera distance e, transform origin f).
package F0

class I_2 {
    @JvmField var a = 1f
    @JvmField var b = 1f
    @JvmField var c = 1f
    @JvmField var d = 0f
    @JvmField var T = 0f
    @JvmField var U = 0f
    @JvmField var V = 0f
    @JvmField var W = 0f
    @JvmField var X = 0f
    @JvmField var e = 8f
    @JvmField var f = 0.5f
}
