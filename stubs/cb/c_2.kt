// Stands in for kotlinx.coroutines' internal NULL sentinel of its flow operators (obfuscated
// cb.c_2.b, not reachable from Kotlin): b marks that nothing has been emitted yet.
package cb

object c_2 {
    @JvmField
    val b: Any = object {
        override fun toString() = "NULL"
    }
}
