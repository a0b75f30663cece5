// Stands in for Compose foundation's BringIntoView responder node (obfuscated d0.g_2): b0 is its
// layout coordinates.
package d0

class g_2 {
    @JvmField var b0: S0.s_2? = null
}
