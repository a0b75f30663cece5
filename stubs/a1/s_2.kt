// Stands in for the one-argument semantics setter the files call as a1.s_2.a: it sets the flag
// property [a] to true on the receiver.
package a1

object s_2 {
    @JvmField
    val a: Any = "flag"

    @JvmStatic
    fun a(receiver: j_2) = receiver.h(a, true)
}
