/*
 * Declares two integer lookups through which an offset mapping is answered.
 */
package app.textinput

/** Maps a cursor offset between the text as typed and the text as shown. */
interface OffsetMap {
    fun countLessThan(n: Int): Int

    fun intAt(i: Int): Int
}
