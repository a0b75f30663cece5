// Stands in for Compose's Modifier companion as the files reach it from Java and Kotlin (A0.j_2.b).
package A0

object j_2 {
    @JvmField
    val b: m_2 = m_2
}
