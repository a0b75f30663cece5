/*
 * Holds the remaining duration in a state flow seeded from the constructor argument.
 */
package countdown

import kotlin.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow

/** A countdown: the time remaining. */
class TimerViewModel(remaining: Duration) {
    data class State(val remaining: Duration)

    val state = MutableStateFlow(State(remaining))
}
