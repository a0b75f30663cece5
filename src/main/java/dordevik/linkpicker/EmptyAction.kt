/*
 * A callback that does nothing; callers can share one instance.
 */
package dordevik.linkpicker

class EmptyAction : Function0<Unit> {
    override fun invoke() {
    }
    companion object {
        val instance: EmptyAction = EmptyAction()
    }
}
