// Stands in for Compose UI text's FontFamily (obfuscated h1.i); a is the default family.
package h1

class i private constructor() {
    companion object {
        @JvmField
        val a = i()
    }
}
