/*
 * Collects analytics events in memory: DefaultEventTracker appends every tracked event to a list,
 * keeping their order and any duplicates, and subclasses may override track.
 */
package analytics

/** Where the sheet's analytics events go. */
interface EventTracker

/** An analytics event: its name, its parameters and whether the name takes the sheet's prefix. */
data class AnalyticsEvent(val name: String, val params: Any, val includePrefix: Boolean)

/** Keeps the events tracked, in order. */
open class DefaultEventTracker : EventTracker {
    val events = ArrayList<AnalyticsEvent>()

    open fun track(event: AnalyticsEvent) {
        events += event
    }
}
