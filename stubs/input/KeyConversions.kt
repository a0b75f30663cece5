// Stands in for Compose UI's Key(nativeKeyCode): a key packed as its Android key code in the high 32 bits.
package input

object KeyConversions {
    @JvmStatic
    fun fromKeyCode(keyCode: Int): Long = keyCode.toLong() shl 32
}
