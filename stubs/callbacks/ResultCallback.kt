// Stands in for Guava's FutureCallback under another name: the same as futures.ResultCallback.
package callbacks

typealias ResultCallback = futures.ResultCallback
