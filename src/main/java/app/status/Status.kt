/*
 * Pairs a status with its kind, of which only Active exists.
 */
package app.status

/** A status and its kind. */
class Status(val kind: StatusKind)

enum class StatusKind { Active }
