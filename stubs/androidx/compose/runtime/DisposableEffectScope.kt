// Stands in for Compose's DisposableEffectScope: the receiver of a DisposableEffect block; what it
// gives onDispose runs when the effect leaves the composition.
package androidx.compose.runtime

class DisposableEffectScope : p0.RememberObserver {
    private var onDisposeAction: () -> Unit = {}

    /**
     * Stores the action and returns Unit, unlike Compose, where onDispose returns a
     * DisposableEffectResult that the block must end with.
     */
    fun onDispose(action: () -> Unit) {
        onDisposeAction = action
    }

    override fun onForgotten() = onDisposeAction()
}
