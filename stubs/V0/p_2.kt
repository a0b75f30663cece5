// Stands in for Compose UI's NoInspectorInfo (obfuscated V0.p_2.b0): the inspector info of a
// modifier that gives none.
package V0

object p_2 {
    @JvmField
    val b0: (Any?) -> Unit = {}
}
