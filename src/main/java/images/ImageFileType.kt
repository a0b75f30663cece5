/*
 * Gives each type its URL suffixes, written without a dot, and its Bitmap compression format; Jpeg
 * alone matches two suffixes, jpeg and jpg.
 */
package images

import android.graphics.Bitmap

/** The image types the disk cache stores, by URL suffix, with the format each is written in. */
enum class ImageFileType(private val suffixes: List<String>, private val format: Bitmap.CompressFormat?) {
    Jpeg(listOf("jpeg", "jpg"), Bitmap.CompressFormat.JPEG),
    Png(listOf("png"), Bitmap.CompressFormat.PNG),
    Webp(listOf("webp"), Bitmap.CompressFormat.WEBP);

    fun suffixes(): List<String> = suffixes

    fun compressFormat(): Bitmap.CompressFormat? = format
}
