/*
 * remoteImage forwards to StripeImage and uses ContentScale.Fit when contentScale is null or not a
 * ContentScale. It converts the error and loading arguments into slots and passes them error
 * first. placeholder emits one node flagged as an image, and chain joins a modifier with the
 * magnifier.
 */
package images

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.emit

/** Images: a remote image (the image composable, [ui.UiFunctions.StripeImage]), a placeholder, and the magnifier modifier. */
object ImageKit {
    /** The image at [url] loaded through [imageLoader]; a slot that is not given shows nothing. */
    @JvmStatic
    fun remoteImage(
        url: String, imageLoader: loader.ImageLoader, contentDescription: String?, modifier: A0.m_2, contentScale: Any?,
        loadingContent: Any?, errorContent: Any, colorFilter: Any?, composer: p0.v_2, changed: Int, defaults: Int,
    ) = ui.UiFunctions.StripeImage(
        url, imageLoader, contentDescription, modifier, contentScale as? ContentScale ?: ContentScale.Fit, colorFilter,
        slot(errorContent), slot(loadingContent), composer, changed, defaults,
    )

    /**
     * A value already of type w0.a_2 passes through unchanged; anything else becomes a new w0.a_2
     * built with 0, with null first replaced by an empty three-argument lambda.
     */
    private fun slot(content: Any?) = content as? w0.a_2 ?: w0.a_2(0, content ?: { _: Any?, _: Any?, _: Any? -> Unit })

    @JvmStatic
    fun placeholder(modifier: A0.m_2, composer: p0.v_2, changed: Int) =
        composer.emit({
            isImage = true
            this.modifier = modifier
        })

    @JvmStatic
    fun chain(target: A0.m_2, magnifier: modifiers.MagnifierLambda): A0.m_2 = target.with(magnifier)
}
