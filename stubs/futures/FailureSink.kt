// Stands in for CameraX's completer failure side: fails the future it completes.
package futures

fun interface FailureSink {
    fun fail(e: Exception)
}

typealias ResultCompleter = concurrent.ResultCompleter
