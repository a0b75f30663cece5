/*
 * Restart body for Toggles.Toggle: it captures one call's checked, amount, enabled and action
 * arguments plus its flags, and replays them when the composer reruns the scope.
 */
package app.selmenix

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.Toggles
import kotlin.jvm.internal.Lambda

class UiState : Lambda<Unit>, Function2<Composer, Int, Unit> {
    private val checked: Boolean
    private val amount: Float
    private val enabled: Boolean
    private val onAction: Function0<*>
    private val changed: Int
    private val defaults: Int

    constructor(checked: Boolean, amount: Float, enabled: Boolean, onAction: Function0<*>, changed: Int, defaults: Int) : super(2) {
        this.checked = checked
        this.amount = amount
        this.enabled = enabled
        this.onAction = onAction
        this.changed = changed
        this.defaults = defaults
    }

    override fun invoke(composer: Composer, flags: Int) {
        // Or-ing 1 sets the force bit, so the replayed toggle recomposes instead of skipping,
        // while the default mask goes through as captured.
        val updatedFlags: Int = updateChangedFlags(changed or 1)
        Toggles.Toggle(checked, amount, enabled, onAction, composer, updatedFlags, defaults)
    }
}
