package images

import androidx.compose.ui.node.emit

/** Images: a remote image (loaded through the loader, shown as an image node), a placeholder, and the magnifier modifier. */
object ImageKit {
    @JvmStatic
    fun remoteImage(
        url: String, imageLoader: loader.ImageLoader, contentDescription: String?, modifier: A0.m_2, contentScale: Any?,
        loadingContent: Any?, errorContent: Any, colorFilter: Any?, composer: p0.v_2, changed: Int, defaults: Int,
    ) {
        imageLoader.load(url)
        composer.emit({
            isImage = true
            this.contentDescription = contentDescription
            this.modifier = modifier
        })
    }

    @JvmStatic
    fun placeholder(modifier: A0.m_2, composer: p0.v_2, changed: Int) =
        composer.emit({
            isImage = true
            this.modifier = modifier
        })

    @JvmStatic
    fun chain(target: A0.m_2, magnifier: modifiers.MagnifierLambda): A0.m_2 = target.with(magnifier)
}
