// Stands in for Compose UI's Measurable (obfuscated S0.D_2): u measures it under constraints.
package S0

fun interface D_2 {
    fun u(constraints: Long): Q_2

    /** measure(constraints) under its real name. */
    fun measure(constraints: Long): Q_2 = u(constraints)
}
