/*
 * Declares one method taking any value, null included, and returning nothing.
 */
package models

/** A model that handles a value sent from its screen. */
interface ModelScope {
    fun handle(value: Any?)
}
