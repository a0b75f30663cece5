package app.common

import android.view.Surface

/** What became of a [surface] given to a camera request: [code] 0 = used, 1 = the request was cancelled. */
class DispatchResult(val code: Int, val surface: Surface)
