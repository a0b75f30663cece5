// Stands in for Firebase components' Deferred.DeferredHandler: handed the provider once it is set.
package deferred

fun interface Consumer {
    fun accept(value: Any?)
}
