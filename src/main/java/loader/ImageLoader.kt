/*
 * Decodes bitmaps from file urls on the IO dispatcher and keeps one Deferred per url, so repeated
 * loads of a url share one result, a failure included.
 */
package loader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.IOException
import java.net.URI
import java.net.URLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/** Loads images off the main thread from what their urls point to (files; there is no network here); each url's load is kept. */
class ImageLoader {
    /**
     * Insertion order makes requested list urls by first request; entries are never removed, so a
     * url whose load failed is not retried.
     */
    private val loads = LinkedHashMap<String, Deferred<Bitmap>>()
    /**
     * SupervisorJob keeps one load's failure from cancelling the other loads in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The urls asked for, in order. */
    val requested: Set<String> get() = loads.keys

    /** The image at [url], loading once; it fails when the url names no readable image file. */
    @Synchronized
    fun load(url: String): Deferred<Bitmap> = loads.getOrPut(url) {
        scope.async {
            val uri = URI(url)
            // Errors thrown inside async fail the Deferred and surface at await, not from load
            // itself.
            if (uri.scheme != "file") throw IOException("Can't load $url: only file urls are read")
            // A decoder may give a placeholder for what it can't read, so a missing file or one whose header names no image fails first.
            val type = File(uri).inputStream().buffered().use(URLConnection::guessContentTypeFromStream)
            if (type?.startsWith("image/") != true) throw IOException("No image at $url")
            BitmapFactory.decodeFile(File(uri).path) ?: throw IOException("No image at $url")
        }
    }
}
