// Stands in for an image loader's bitmap memory cache: an LruCache sized in KiB (the second argument is the
// merged class's kind).
package cache

import android.graphics.Bitmap
import android.util.LruCache

class BitmapLruCache(maxSizeKib: Int, val kind: Int) : LruCache<String, Bitmap>(maxSizeKib) {
    override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024
}
