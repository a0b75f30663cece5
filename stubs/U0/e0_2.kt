// Stands in for Compose UI's NodeCoordinator (obfuscated U0.e0_2): the coordinates of one layout
// node, wrapped by the coordinator W of the node around it.
package U0

abstract class e0_2 : S0.s_2 {
    @JvmField var W: e0_2? = null
}
