/*
 * Subclasses supply url(); the base class adds no state or behaviour.
 */
package v7

/** An API request and its URL. */
abstract class ApiRequest {
    abstract fun url(): String
}
