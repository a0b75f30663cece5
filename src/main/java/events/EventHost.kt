/*
 * Implementers expose a nullable listener taking ActionEvent; null means unset.
 */
package events

/** Something that forwards events to a listener, when one is set. */
interface EventHost {
    val listener: ((ActionEvent) -> Unit)?
}
