// Stands in for the material back-arrow icon R8 merged under k0.b_2 (l()).
package k0

import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    private val back = ImageVector("AutoMirrored.Filled.ArrowBack")

    @JvmStatic
    fun l(): ImageVector = back

    /** The connection error of a request to [url] that failed with [cause]. */
    @JvmStatic
    fun h(url: String, cause: java.io.IOException): Throwable =
        java.io.IOException("Request to $url failed: ${cause.message}", cause)
}
