package loader

/** Loads remote images; the images already asked for are kept by url. */
class ImageLoader {
    val requested = LinkedHashSet<String>()

    fun load(url: String) {
        requested += url
    }
}
