// Stands in for a library's callbacks: an intent handler and a task body that computes a value.
package handlers

fun interface IntentHandler {
    fun handle(intent: android.content.Intent)
}

fun interface TaskBody {
    fun compute(): Any?
}
