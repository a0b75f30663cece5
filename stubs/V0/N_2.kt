// Stands in for a Compose UI platform holder whose b one of its callbacks clears.
package V0

class N_2 {
    @JvmField var b: Any? = null
}
