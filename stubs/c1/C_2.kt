// Stands in for Compose UI text's TextLayoutResult (obfuscated c1.C_2): l(position) is the index
// of the character at a position.
package c1

interface C_2 {
    fun l(position: E0.c_2): Int

    // Line metrics; layouts that only map positions to characters don't give them.
    /** getCursorRect of an offset. */
    fun b(offset: Int): E0.d_2 = throw UnsupportedOperationException()

    /** getLineForOffset. */
    fun f(offset: Int): Int = throw UnsupportedOperationException()

    /** getLineStart. */
    fun j(line: Int): Int = throw UnsupportedOperationException()

    /** getLineEnd (visibleEnd: without trailing whitespace). */
    fun e(line: Int, visibleEnd: Boolean): Int = throw UnsupportedOperationException()
}
