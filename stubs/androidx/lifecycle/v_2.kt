// Stands in for a lifecycle that keeps observers (obfuscated androidx.lifecycle.v_2): b removes one.
package androidx.lifecycle

class v_2 {
    val observers = LinkedHashSet<R2.w_2>()

    fun b(observer: R2.w_2) {
        observers.remove(observer)
    }
}
