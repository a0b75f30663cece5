package imageloader

/** The image loader under the name the institution picker imports. */
typealias ImageLoader = loader.ImageLoader
