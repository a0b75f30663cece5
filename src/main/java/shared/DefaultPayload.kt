/*
 * An empty class declaring no fields, constructors or methods of its own.
 */
package shared

class DefaultPayload
