/*
 * Carries one Sample per pointer of a platform pointer event; every field is fixed at
 * construction, and historical is an untyped list.
 */
package app.core

/** One platform pointer event: a sample per pointer (positions are packed offsets). */
class RawPointerEvent(val pointers: List<Sample>) {
    class Sample(
        val id: Long,
        val uptime: Long,
        val position: Long,
        val screenPosition: Long,
        val down: Boolean,
        val pressure: Float,
        val type: Int,
        val historical: List<*>,
        val scrollDelta: Long,
    )
}
