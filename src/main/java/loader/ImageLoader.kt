package loader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.IOException
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/** Loads images off the main thread from what their urls point to (files; there is no network here); the urls asked for are kept. */
class ImageLoader {
    val requested = LinkedHashSet<String>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Starts loading the image at [url]; the result fails when the url names no readable image file. */
    fun load(url: String): Deferred<Bitmap> {
        requested += url
        return scope.async {
            val uri = URI(url)
            if (uri.scheme != "file") throw IOException("Can't load $url: only file urls are read")
            BitmapFactory.decodeFile(File(uri).path) ?: throw IOException("No image at $url")
        }
    }
}
