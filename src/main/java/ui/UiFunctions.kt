package ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.emit
import imageloader.ImageLoader
import modifiers.ClickableFactory

object UiFunctions {
    /** [modifier] composed with what [factory] adds. */
    @JvmStatic
    fun composedModifier(modifier: Modifier, factory: ClickableFactory): Modifier = factory.applyTo(modifier)

    /**
     * The image at [url]. The host draws images itself and at once, so [imageLoader],
     * [loadingContent] and [errorContent] are not needed.
     */
    @JvmStatic
    fun StripeImage(
        url: String,
        imageLoader: ImageLoader,
        contentDescription: String?,
        modifier: Modifier,
        contentScale: ContentScale,
        colorFilter: Any?,
        errorContent: w0.a_2,
        loadingContent: w0.a_2,
        composer: p0.v_2,
        changed: Int,
        defaults: Int,
    ) = composer.emit({
        isImage = true
        this.contentDescription = contentDescription
        this.modifier = modifier
    })
}
