// Stands in for Compose UI's ObserverModifierNode: a0() is onObservedReadsChanged.
package U0

interface h0_2 {
    fun a0()
}
