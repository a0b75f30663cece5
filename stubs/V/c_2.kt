// Stands in for Compose animation's Animatable (obfuscated V.c_2): c() the value, d snaps to a
// value, animateTo animates to one. The host does not animate, so an animation ends at its target
// at once.
package V

class c_2(private var value: Any?) {
    fun c(): Any? = value

    suspend fun d(target: Any?) {
        value = target
    }

    suspend fun animateTo(target: Any?) {
        value = target
    }
}
