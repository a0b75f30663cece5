// Stands in for a Compose UI interactor (obfuscated J0.F_2) whose listener b takes its messages.
package J0

class F_2(@JvmField val b: Listener) {
    fun interface Listener {
        fun a(message: H0.d_2)
    }
}
