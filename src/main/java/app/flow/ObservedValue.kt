/*
 * A single-method interface, so a lambda can supply the row's value.
 */
package app.flow

/** A value a row shows, read when it composes. */
fun interface ObservedValue {
    fun value(): Any?
}
