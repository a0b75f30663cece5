/*
 * A sealed interface, so a when over ViewState can cover every case without an else.
 */
package app.viewstate

/** What the link screen shows: loading, ready, or a result with its items. */
sealed interface ViewState

object LoadingViewState : ViewState

class ReadyViewState : ViewState

class ResultViewState(val items: List<String>) : ViewState
