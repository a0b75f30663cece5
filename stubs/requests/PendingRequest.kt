// Stands in for a Flutter plugin's pending Pigeon request: its channel and id.
package requests

class PendingRequest(val channel: Any?, val requestId: Number)
