// Stands in for Compose UI text's WordBoundary: word breaks of a text in a locale.
package e1

import java.text.BreakIterator
import java.util.Locale

class a_2(locale: Locale, text: CharSequence) {
    @JvmField
    val a: BreakIterator = BreakIterator.getWordInstance(locale).apply { setText(text.toString()) }
}
