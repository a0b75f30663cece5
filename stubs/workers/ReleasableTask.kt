// Stands in for a library worker that releases what it holds once its runnable is done.
package workers

interface ReleasableTask {
    fun release()
}
