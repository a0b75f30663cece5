// Stands in for Compose material's fade-in/fade-out state of a snackbar host: the current key (a),
// the items shown or fading out (b), and the scope that draws them (c).
package j0

class s0_2 {
    @JvmField var a: Any? = null
    @JvmField val b: MutableList<Item> = ArrayList()
    @JvmField var c: p0.n0_2? = null

    /** One item: its key (a) and whether it is still shown (b). */
    class Item(@JvmField val a: Any?, @JvmField var b: Boolean)
}
