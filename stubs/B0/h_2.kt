// Stands in for Compose UI's AutofillTree (obfuscated B0.h_2): a maps node ids to autofill nodes.
package B0

class h_2 {
    @JvmField
    val a: MutableMap<Int, g_2> = HashMap()
}
