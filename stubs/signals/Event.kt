// Stands in for a library event: only passed along.
package signals

class Event
