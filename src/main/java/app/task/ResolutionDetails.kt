package app.task

import android.graphics.Rect
import android.util.Size

/** The resolution chosen for a camera output, its crop rectangle and rotation. */
data class ResolutionDetails(val size: Size?, val rect: Rect?, val rotation: Int)
