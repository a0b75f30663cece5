// Stands in for Compose UI's DelegatingNode: a node that hands its work to delegate nodes.
package U0

open class n_2 : A0.l() {
    /** The first delegate; the others follow through f. */
    @JvmField var b0: A0.l? = null
}
