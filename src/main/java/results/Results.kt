/*
 * box wraps any value, null included, as a successful Result.
 */
package results

/** Boxes a suspend method's raw `Result` value for Java frames, which cannot call `Result`'s constructor. */
object Results {
    @JvmStatic
    fun box(raw: Any?): Any = Result.success(raw)
}
