// Stands in for Compose UI's UriHandler (obfuscated V0.H0_2): a opens a URI.
package V0

fun interface H0_2 {
    fun a(uri: String)
}
