// Stands in for Compose foundation's TextFieldSelectionManager (obfuscated i0.v_2): h() the value,
// b the offset mapping, d the field state, n the dragged handle and o its position.
package i0

class v_2 {
    @JvmField var value = i1.y_2(c1.f_2(""), 0L, null)
    @JvmField var b: i1.n_2 = object : i1.n_2 {}
    @JvmField var d: g0.u0_2? = null
    @JvmField val n = p0.SnapshotState<Any?>(null)
    @JvmField val o = p0.SnapshotState<Any?>(null)

    fun h(): i1.y_2 = value
}
