/*
 * Two Compose helpers. composedModifier lets a ClickableFactory extend a Modifier. The image
 * function keeps a per-url result, loads it in a launched effect and draws one of three states.
 */
package ui

import android.graphics.Bitmap
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.emit
import loader.ImageLoader
import modifiers.ClickableFactory

object UiFunctions {
    /** [modifier] composed with what [factory] adds. */
    @JvmStatic
    fun composedModifier(modifier: Modifier, factory: ClickableFactory): Modifier = factory.applyTo(modifier)

    /**
     * The image at [url], loaded through [imageLoader]: [loadingContent] while it loads, then the
     * image, or [errorContent] when it fails.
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
    ) {
        // Keyed by url, so a new url starts again from null, the loading state, instead of showing
        // the previous image.
        val result = remember(url) { p0.SnapshotState<Result<Bitmap>?>(null) }
        val loaded = result.value
        // runCatching turns a failed load into a failure Result, which selects errorContent,
        // rather than letting the exception escape the effect.
        LaunchedEffect(url) { result.value = runCatching { imageLoader.load(url).await() } }
        when {
            loaded == null -> loadingContent.invoke(c_2(), composer, 0)
            // getOrThrow cannot throw here, since isSuccess was checked first.
            loaded.isSuccess -> composer.emit({
                isImage = true
                image = loaded.getOrThrow()
                this.contentDescription = contentDescription
                this.modifier = modifier
            })
            else -> errorContent.invoke(c_2(), composer, 0)
        }
    }
}
