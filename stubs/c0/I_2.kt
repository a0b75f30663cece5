// Stands in for a Compose foundation lazy-layout state; e() gives one of its Float measures.
package c0

interface I_2 {
    fun e(): Float

    /** Whether the measure is known yet. */
    fun a(): Boolean
}
