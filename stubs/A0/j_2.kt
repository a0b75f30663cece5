// Stands in for Compose's Modifier companion as the files reach it from Java and Kotlin (A0.j_2.b):
// itself an empty modifier, as Modifier.Companion is.
package A0

object j_2 : m_2 {
    @JvmField
    val b: j_2 = this
}
