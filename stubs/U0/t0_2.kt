// Stands in for Compose UI's SemanticsModifierNode (obfuscated U0.t0_2): a node that writes its
// semantics properties into a receiver.
package U0

interface t0_2 {
    fun u(receiver: a1.j_2)
}
