// Stands in for Compose UI text's FontWeight (obfuscated h1.u_2): Z = Normal, a0 = SemiBold.
package h1

data class u_2(val weight: Int) {
    companion object {
        @JvmField
        val Z = u_2(400)

        @JvmField
        val a0 = u_2(600)

        /** Normal, under its real name. */
        @JvmField
        val NORMAL = Z

        /** SemiBold, under its real name. */
        @JvmField
        val SemiBold = a0

        @JvmField
        val Bold = u_2(700)
    }
}
