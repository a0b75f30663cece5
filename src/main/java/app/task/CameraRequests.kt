/*
 * Models camera surface requests. A SurfaceRequest stores the surface, executor and listener given
 * to it, and a PreviewSink receives the requests to fill.
 */
package app.task

import android.util.Size
import android.view.Surface

/** A request for a surface of [resolution]; the surface provided, its executor and frame listener are kept. */
open class SurfaceRequest(val resolution: Size) {
    var provided: Triple<Surface, Any?, Any?>? = null

    open fun provideSurface(surface: Surface, executor: Any?, listener: Any?) {
        // A later call replaces the earlier triple, so only the last surface given is kept.
        provided = Triple(surface, executor, listener)
    }
}

/** Takes the surface requests of a preview. */
fun interface PreviewSink {
    fun accept(request: SurfaceRequest)
}

/** What a surface consumer is handed: the output surface entry. */
class SurfaceEntryHolder(val entry: rendering.SurfaceEntry)

/** A still capture request. */
class CaptureRequest

/** An image request. */
class ImageRequest
