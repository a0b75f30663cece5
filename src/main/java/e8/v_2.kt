package e8

/** A screen drawn for a back stack entry. */
fun interface v_2 {
    fun a(entry: s2.j_2, composer: p0.v_2, changed: Int)
}
