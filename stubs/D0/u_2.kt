// Stands in for Compose UI's FocusState (obfuscated D0.u_2): a() tells whether it is focused.
package D0

fun interface u_2 {
    fun a(): Boolean
}
