// Stands in for Compose UI's AutofillNode (obfuscated B0.g_2): b is its bounds in the window.
package B0

class g_2 {
    @JvmField var b: E0.d_2? = null
}
