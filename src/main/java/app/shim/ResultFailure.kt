package app.shim

import java.io.Serializable

/** An activity result that failed with [error]. */
data class ResultFailure(val error: Throwable) : Serializable
