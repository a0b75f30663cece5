// Stands in for a font loader's callback: told the typeface it loaded.
package fonts

interface TypefaceLoader {
    fun onTypefaceLoaded(typeface: android.graphics.Typeface)
}
