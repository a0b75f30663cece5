// Stands in for Compose UI's focus requests: what is done with the focus target a search finds.
package D0

object m_2 {
    /** Requests focus for the target found. */
    @JvmField
    val e: (w_2) -> Boolean = { G.h_2.b0(it) }
}
