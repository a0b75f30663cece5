/*
 * Immutable pair of an optional merchant name and a required email.
 */
package app.dordevik.ui

internal data class Payload(val merchantName: String?, val email: String)
