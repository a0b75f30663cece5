// Stands in for Flutter's KeyEventChannel character combiner: dead keys combine with the next character.
package chars

import android.view.KeyCharacterMap

class CombiningCharacters(private val kind: Int) {
    private var deadChar = 0

    /** The character for [unicodeChar] after any pending dead key, or null for none. */
    fun combine(unicodeChar: Int): Char? {
        if (unicodeChar == 0) return null
        var c = unicodeChar
        if (c and KeyCharacterMap.COMBINING_ACCENT != 0) {
            // A second dead key replaces the first; Flutter's combiner merges the two.
            deadChar = c and KeyCharacterMap.COMBINING_ACCENT_MASK
            return deadChar.toChar()
        }
        if (deadChar != 0) {
            val combined = KeyCharacterMap.getDeadChar(deadChar, c)
            if (combined > 0) c = combined
            deadChar = 0
        }
        return c.toChar()
    }
}
