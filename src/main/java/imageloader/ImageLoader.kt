package imageloader

/** Loads the images StripeImage shows; the picker only passes it along. */
class ImageLoader
