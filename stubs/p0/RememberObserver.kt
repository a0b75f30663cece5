// Stands in for Compose's RememberObserver: a remembered value told when its slot is forgotten.
package p0

interface RememberObserver {
    fun onForgotten()
}
