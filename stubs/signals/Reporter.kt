// Stands in for a reporter of a label and a title.
package signals

fun interface Reporter {
    fun report(label: String, title: String)
}
