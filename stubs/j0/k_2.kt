// Stands in for material's anchored-draggable holder (obfuscated j0.k_2): a is its state, with the
// offset (j) and the last velocity given to n on k.
package j0

class k_2(@JvmField val a: State = State()) {
    class State {
        @JvmField val j = p0.SnapshotState(0f)
        @JvmField val k = Velocity()
    }

    class Velocity {
        var last = 0f
            private set

        fun n(velocity: Float) {
            last = velocity
        }
    }

    companion object {
        /** snapTo: the offset becomes [target]. */
        @JvmStatic
        fun a(holder: k_2, target: Float) {
            holder.a.j.value = target
        }
    }
}
