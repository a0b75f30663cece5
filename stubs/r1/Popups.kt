// Stands in for Compose UI's popup pieces (obfuscated r1): the popup layout (t) that can place its
// content once it knows where its parent is; the positioned callback (h_2) that tells it so; the
// popup's semantics block (b_2.e) and its measure policy (d_2.c).
package r1

open class t {
    var canCalculatePosition: Boolean = false
}

class h_2(val layout: t, val kind: Int) : (Any?) -> Unit {
    override fun invoke(coordinates: Any?) {
        layout.canCalculatePosition = true
    }
}

object b_2 {
    @JvmField
    val e: (a1.j_2) -> Unit = {}
}

object d_2 {
    @JvmField
    val c: Any = Any()
}
