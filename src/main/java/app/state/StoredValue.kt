/*
 * Declares the two transforms callers apply to a drawing target.
 */
package app.state

/** A drawing target whose coordinate system can be moved and scaled. */
interface StoredValue {
    fun translate(dx: Float, dy: Float)
    fun scale(sx: Float, sy: Float)
}
