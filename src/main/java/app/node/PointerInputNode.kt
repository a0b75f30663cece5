package app.node

/** A modifier node that handles pointer input. */
interface PointerInputNode {
    /** The passes an event goes through: Initial down the hit path, Main back up, Final down again. */
    enum class Pass { Initial, Main, Final }

    /** [changes]: each pointer's change, by id. */
    fun onPointerEvent(changes: Map<*, *>, pass: Pass)
}
