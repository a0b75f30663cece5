// Stands in for the mobile_scanner Flutter plugin's errors, its pending method result and its event sink holder.
package scanner

import results.MethodResult

class AlreadyStartedException : Exception()

class SetupException : Exception()

class CameraNotFoundException : Exception()

class PendingResults(var result: MethodResult?)

class SinkHolder(val sink: MethodResult?)
